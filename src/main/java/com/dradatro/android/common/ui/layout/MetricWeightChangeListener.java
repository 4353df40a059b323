/*
 * Keeps the metric weight dialog's positive button in step with the pickers. After each change it
 * combines kilograms and tenths and enables the button only from 30.0 to 350.0 kg.
 */
package com.dradatro.android.common.ui.layout;

import android.app.AlertDialog;
import android.app.Dialog;

import com.dradatro.android.common.IdResources;

class MetricWeightChangeListener implements NumberPickerChangeListener {
    
    private final NumberPicker kgPicker;
    private final NumberPicker gPicker;
    private final AlertDialog mAlertDialog;

    MetricWeightChangeListener(NumberPicker kgPicker, NumberPicker gPicker, AlertDialog mAlertDialog) {
        this.kgPicker = kgPicker;
        this.gPicker = gPicker;
        this.mAlertDialog = mAlertDialog;
    }

    @Override
    public void onChange(NumberPicker view, int oldValue, int newValue) {
        // When the kg picker is moved to its 350 maximum, the tenths are cleared, so 349.7 moved
        // up becomes 350.0.
        if ((IdResources.popup_change_weight_kg__picker == view.getId()) && (350 == kgPicker
                .getCurrent()))
            gPicker.setCurrent(0);

        float tempNewValue = kgPicker.getCurrent() + gPicker.getCurrent() / 10.0f;
        // Changing only the tenths while at 350 is not reset, so 350.4 disables the button here.
        if (tempNewValue > 350.0f || tempNewValue < 30.0f) {
            mAlertDialog.getButton(Dialog.BUTTON1).setEnabled(false);
        }
        else {
            mAlertDialog.getButton(Dialog.BUTTON1).setEnabled(true);
        }
    }
}
