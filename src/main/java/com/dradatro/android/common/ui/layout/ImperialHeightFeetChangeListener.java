/*
 * When the feet change, this keeps the inches in range and then updates the dialog's OK button.
 */
package com.dradatro.android.common.ui.layout;

import android.app.AlertDialog;

/**
 * Feet picker of the imperial height dialog: at 7 feet the inches are held at 2 (7' 2'' is the maximum).
 */
class ImperialHeightFeetChangeListener implements NumberPickerChangeListener {
    private final NumberPicker feetPicker;
    private final NumberPicker inchesPicker;
    private final AlertDialog mAlertDialog;

    ImperialHeightFeetChangeListener(NumberPicker feetPicker, NumberPicker inchesPicker, AlertDialog mAlertDialog) {
        this.feetPicker = feetPicker;
        this.inchesPicker = inchesPicker;
        this.mAlertDialog = mAlertDialog;
    }

    @Override
    public void onChange(NumberPicker view, int oldValue, int newValue) {
        // Clamping turns 7' 5'' into 7' 2''; lower feet leave the inches alone.
        if (feetPicker.getCurrent() == 7 && inchesPicker.getCurrent() > 2)
            inchesPicker.setCurrent(2);
        // It then reuses the inches listener's range check, so OK matches the new total.
        new ImperialHeightInchesChangeListener(feetPicker, inchesPicker, mAlertDialog).onChange(view, oldValue, newValue);
    }
}
