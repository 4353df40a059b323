/*
 * Sets step 4's metric flag to false when the imperial button becomes checked; unchecking is
 * ignored, since checking the metric button is what sets the flag back to true.
 */
package com.dradatro.android.common.ui.activities;

import android.widget.CompoundButton;

/**
 * Checking imperial selects the imperial unit.
 */
class ImperialCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Register4Activity activity;

    ImperialCheckedChangeListener(Register4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            activity.viewModel.metric.set(false);
    }
}
