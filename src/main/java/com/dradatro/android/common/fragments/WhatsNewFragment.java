/*
 * Shows one "what's new" page bound to a WhatsNewViewModel. newInstance stores the page number and
 * model in the arguments, onCreate reads them back, and onCreateView inflates the layout and binds
 * it to the model.
 */
package com.dradatro.android.common.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;

import gueei.binding.Binder;

public class WhatsNewFragment extends Fragment {

   private ImageView goProView;
   private int position;
   private WhatsNewViewModel model;

   /**
    * Arguments are used so that a fragment recreated by the system gets the same page and model
    * back. The keys "nr" and "model" must match onCreate.
    */
   public static WhatsNewFragment newInstance(int position, WhatsNewViewModel model) {
      Bundle args = new Bundle();
      args.putInt("nr", position);
      args.putParcelable("model", model);
      WhatsNewFragment f = new WhatsNewFragment();
      f.setArguments(args);
      return f;
   }

   @Override
   public void onCreate(Bundle state) {
      super.onCreate(state);
      this.position = getArguments().getInt("nr");
      this.model = getArguments().getParcelable("model");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View view = Binder.bindView(getActivity(), Binder.inflateView(getActivity(), LayoutResources.fragment_whats_new, container, false), model);

      goProView = (ImageView)view.findViewById(IdResources.fragment_whats_new_go_pro);
      // The go-pro image is only ever made visible here, for a pro feature in a non-premium
      // configuration; otherwise it keeps the visibility the layout gives it.
      if (model.isProFeature.get() && !ApplicationStatus.getInstance().getProjectConfiguration().isPremium()) {
         goProView.setVisibility(View.VISIBLE);
      }

      return view;
   }
}
