/*
 * Handles confirmation of the feet-and-inches height dialog by reading both pickers, converting
 * the total inches to meters and storing that metric value in the bound observable. When a
 * preference is supplied it also refreshes the preference summary through the height formatter and
 * logs any exception. Without a preference it only sets the observable.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.Log;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.viewmodel.converter.HEIGHTFORMAT;

import gueei.binding.Observable;

class ImperialHeightClickListener implements DialogInterface.OnClickListener {

    private final NumberPicker mFootImperialPicker;
    private final NumberPicker mInchHeightPicker;
    private final Preference mPreference;
    private final Observable<Float> observable;
    private final boolean isMetric;
    private final Context mContext;

    ImperialHeightClickListener(NumberPicker mFootImperialPicker, NumberPicker mInchHeightPicker, Preference preference, Observable<Float> observable, boolean isMetric, Context mContext) {
        this.mFootImperialPicker = mFootImperialPicker;
        this.mInchHeightPicker = mInchHeightPicker;
        this.mPreference = preference;
        this.observable = observable;
        this.isMetric = isMetric;
        this.mContext = mContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mFootImperialPicker.onCloseNumberPicker();
        mInchHeightPicker.onCloseNumberPicker();
        // Worked example: 5 ft and 10 in give 70 inches, which is 177.8 cm and 1.778 m.
        double inches = mFootImperialPicker.getCurrent() * 12d + mInchHeightPicker.getCurrent();
        double heightInCm = inches * 2.54d;
        double heightInM = heightInCm / 100.0d;

        if (mPreference != null) {
            // If observable.set throws, the summary is not updated, because both steps share one
            // try block.
            try {
                //save to model - always metric
                observable.set((float) heightInM);
                //update summary
                mPreference.setSummary(HEIGHTFORMAT.formatValue((float) heightInM , isMetric, mContext.getResources().getString(StringResourceIds.cm_short)));
            } catch (Exception ex) {
                // Exceptions from storing or formatting are logged under the market name tag
                // rather than thrown out of the click handler.
                Log.e(ApplicationStatus.getInstance().getProjectConfiguration().getMarketName(), null, ex);
            }
        }
        else {
            //model
            observable.set((float) heightInM);
        }


    }
}
