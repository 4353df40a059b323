/*
 * Binding observer that calls MeFragment.updateAvatar on any change of the property it watches,
 * ignoring which property changed and who changed it.
 */
package com.dradatro.android.common.fragments;

import gueei.binding.IObservable;
import gueei.binding.Observer;

import java.util.Collection;

class AvatarUrlObserver implements Observer {

   final MeFragment fragment;

   AvatarUrlObserver(MeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
      fragment.updateAvatar();
   }
}
