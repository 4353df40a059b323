/*
 * Writes true into step 3's gender when the female button becomes checked; unchecking does
 * nothing, because checking the male button is what sets it back.
 */
package com.dradatro.android.common.ui.activities;

import android.widget.CompoundButton;

/**
 * Checking female sets gender true.
 */
class FemaleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Register3Activity activity;

    FemaleCheckedChangeListener(Register3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            activity.viewModel.gender.set(true);
    }
}
