package com.dradatro.android.common.viewmodel;

import gueei.binding.DependentObservable;
import gueei.binding.IObservable;

/**
 * The country code of the selected country index (null while none is selected).
 */
class Registration3ViewModel$1 extends DependentObservable<String> {

    Registration3ViewModel$1(Registration3ViewModel viewModel, Class<String> type, IObservable<?> selectedCountryIdx) {
        super(type, selectedCountryIdx);
        this.viewModel = viewModel;
    }

    @Override
    public String calculateValue(Object... args) {
        Integer idx = (Integer) args[0];
        if (viewModel.countries == null || idx == null || idx < 0 || idx >= viewModel.countries.length)
            return null;
        return viewModel.countries[idx];
    }

    final Registration3ViewModel viewModel;
}
