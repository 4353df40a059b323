/*
 * On OK, reads pounds and tenths from the two pickers and shows the pound value as the preference
 * summary when a preference is given. It then stores the weight, converted to kilograms, in the
 * observable.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import com.dradatro.android.common.util.UnitConverter;

import gueei.binding.Observable;

class ImperialWeightClickListener implements DialogInterface.OnClickListener {

    private final NumberPicker kgPicker;
    private final NumberPicker gPicker;
    private final Preference mPreference;
    private final Context mContext;
    private final Observable<Float> observable;

    ImperialWeightClickListener(NumberPicker kgPicker, NumberPicker gPicker, Preference preference, Context context, Observable<Float> observable) {
        this.kgPicker = kgPicker;
        this.gPicker = gPicker;
        this.mPreference = preference;
        this.mContext = context;
        this.observable = observable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The value is read before the pickers are closed.
        float newDisplayValue = kgPicker.getCurrent()
                + gPicker.getCurrent() / 10.0f;
        kgPicker.onCloseNumberPicker();
        gPicker.onCloseNumberPicker();

        if (mPreference != null) {
            // formatWeight is passed false, so the summary is formatted for the imperial value.
            mPreference.setSummary(UnitConverter.formatWeight(mContext, newDisplayValue, false));
        }

        //always save in metric to storage
        float newConvertedValue = newDisplayValue / 2.2046f;
        // Worked example: 154.3 lb / 2.2046 ≈ 69.99 kg.
        observable.set(newConvertedValue);

    }

}
