/*
 * Hosts a data-bound cross-promotion page whose view model is told where the page was opened from.
 * Both factories store an origin in the arguments, with the no-argument one using
 * cross_promo_page; onCreate reads it back, and onCreateView builds, initializes and binds a fresh
 * view model each time.
 */
package com.dradatro.android.timer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.viewmodel.CrossPromoViewModel;

import gueei.binding.Binder;

public class CrossPromoFragment extends SherlockFragment {

    private CrossPromoViewModel viewModel;
    private String origin;

    public static CrossPromoFragment newInstance() {
        CrossPromoFragment crossPromoFragment = new CrossPromoFragment();
        Bundle args = new Bundle();
        args.putString("origin", "cross_promo_page");
        crossPromoFragment.setArguments(args);
        return crossPromoFragment;
    }

    public static CrossPromoFragment newInstance(String origin) {
        CrossPromoFragment crossPromoFragment = new CrossPromoFragment();
        Bundle args = new Bundle();
        args.putString("origin", origin);
        crossPromoFragment.setArguments(args);
        return crossPromoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on arguments set by a factory; a fragment created with the bare constructor has
        // none.
        origin = getArguments().getString("origin");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new CrossPromoViewModel(getActivity(), origin);
        viewModel.initialize(getActivity());
        // The view model is fully set up before Binder binds it, and the view returned by bindView
        // replaces the inflated one.
        viewModel.titleRow2.set(getString(R.string.dradatro_fitness_app_collection));

        View view = Binder.inflateView(getActivity(), R.layout.fragment_cross_promo, container, false);
        view = Binder.bindView(getActivity(), view, viewModel);

        return view;
    }
}
