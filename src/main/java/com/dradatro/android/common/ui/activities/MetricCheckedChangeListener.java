/*
 * Sets step 4's metric flag to true when the metric button becomes checked; unchecking is ignored,
 * because checking the imperial button is what clears it.
 */
package com.dradatro.android.common.ui.activities;

import android.widget.CompoundButton;

/**
 * Checking metric selects the metric unit.
 */
class MetricCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Register4Activity activity;

    MetricCheckedChangeListener(Register4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            activity.viewModel.metric.set(true);
    }
}
