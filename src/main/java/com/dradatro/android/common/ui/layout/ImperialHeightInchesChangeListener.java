/*
 * Recomputes the total height in inches after any change and enables or disables the dialog's
 * positive button to match.
 */
package com.dradatro.android.common.ui.layout;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Inches picker of the imperial height dialog: OK is enabled only from 4' 0'' to 7' 2'' (48 to 86 in).
 */
class ImperialHeightInchesChangeListener implements NumberPickerChangeListener {
    private final NumberPicker feetPicker;
    private final NumberPicker inchesPicker;
    private final AlertDialog mAlertDialog;

    ImperialHeightInchesChangeListener(NumberPicker feetPicker, NumberPicker inchesPicker, AlertDialog mAlertDialog) {
        this.feetPicker = feetPicker;
        this.inchesPicker = inchesPicker;
        this.mAlertDialog = mAlertDialog;
    }

    @Override
    public void onChange(NumberPicker view, int oldValue, int newValue) {
        // For example, 5' 3'' is 63 inches and in range, while 3' 11'' is 47 inches, below 48, so
        // OK is disabled.
        int inches = feetPicker.getCurrent() * 12 + inchesPicker.getCurrent();
        mAlertDialog.getButton(Dialog.BUTTON1).setEnabled(inches >= 48 && inches <= 86);
    }
}
