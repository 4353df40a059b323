/*
 * Binding observer that calls MeFragment.updateUserInfo whenever its watched property changes,
 * whatever the property or initiators.
 */
package com.dradatro.android.common.fragments;

import gueei.binding.IObservable;
import gueei.binding.Observer;

import java.util.Collection;

class UserDataObserver implements Observer {

   final MeFragment fragment;

   UserDataObserver(MeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
      fragment.updateUserInfo();
   }
}
