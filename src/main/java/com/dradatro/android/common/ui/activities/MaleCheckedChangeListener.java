/*
 * Writes false into step 3's gender when the male button becomes checked; unchecking is ignored,
 * so only checking the female button sets it to true.
 */
package com.dradatro.android.common.ui.activities;

import android.widget.CompoundButton;

/**
 * Checking male sets gender false (true means female).
 */
class MaleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Register3Activity activity;

    MaleCheckedChangeListener(Register3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            activity.viewModel.gender.set(false);
    }
}
