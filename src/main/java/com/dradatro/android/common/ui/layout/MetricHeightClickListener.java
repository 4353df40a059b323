/*
 * On OK, reads the centimetre picker, converts the value to meters and stores it in the
 * observable. With a preference it also updates the summary through the height formatter, catching
 * and logging exceptions. Without a preference it only stores the value.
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

class MetricHeightClickListener implements DialogInterface.OnClickListener {
    private final NumberPicker mHeightMetricPicker;
    private final Preference mPreference;
    private final Observable<Float> observable;
    private final boolean isMetric;
    private final Context mContext;

    MetricHeightClickListener(NumberPicker picker, Preference preference, Observable<Float> observable, boolean isMetric, Context mContext) {
        this.mHeightMetricPicker = picker;
        this.mPreference = preference;
        this.observable = observable;
        this.isMetric = isMetric;
        this.mContext = mContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mHeightMetricPicker.onCloseNumberPicker();

        // Dividing by the float 100f keeps the fraction, so a picker value of 178 gives 1.78 m
        // rather than 1.
        float newNumber = mHeightMetricPicker.getCurrent() / 100f;
        //view
        if (mPreference != null) {
            // If observable.set throws, the summary update is skipped and the exception is only
            // logged.
            try {
                //save to model - always metric
                observable.set(newNumber);
                //update summary
                mPreference.setSummary(HEIGHTFORMAT.formatValue(newNumber, isMetric, mContext.getResources().getString(StringResourceIds.cm_short)));

            } catch (Exception ex) {
                Log.e(ApplicationStatus.getInstance().getProjectConfiguration().getMarketName(), null, ex);
            }
        }
        else {
            //model
            observable.set(newNumber);
        }

    }
}
