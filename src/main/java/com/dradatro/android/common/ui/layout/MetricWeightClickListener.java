/*
 * On OK, combines kilograms and tenths into one value and shows it as the preference summary,
 * formatted for isMetric, when a preference exists. It then stores the value unchanged in the
 * observable.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import com.dradatro.android.common.util.UnitConverter;

import gueei.binding.Observable;

class MetricWeightClickListener implements DialogInterface.OnClickListener {

    private final NumberPicker kgPicker;
    private final NumberPicker gPicker;
    private final Preference mPreference;
    private final Context mContext;
    private final boolean isMetric;
    private final Observable<Float> observable;

    MetricWeightClickListener(NumberPicker kgPicker, NumberPicker gPicker, Preference preference, Context context, boolean isMetric, Observable<Float> observable) {
        this.kgPicker = kgPicker;
        this.gPicker = gPicker;
        this.mPreference = preference;
        this.mContext = context;
        this.isMetric = isMetric;
        this.observable = observable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Worked example: 72 and 5 give 72.5 kg. The values are read before the pickers are
        // closed.
        float newValue = kgPicker.getCurrent() + gPicker.getCurrent() / 10.0f;
        kgPicker.onCloseNumberPicker();
        gPicker.onCloseNumberPicker();

        if (mPreference != null) {
            // No conversion is applied, because these pickers already hold kilograms.
            mPreference.setSummary(UnitConverter.formatWeight(mContext, newValue, isMetric));
        }
        //save to model - always metric
        observable.set(newValue);


    }

}
