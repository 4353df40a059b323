/*
 * Callback interface that hands a NumberPicker's previous value and its new value to the listener.
 */
package com.dradatro.android.common.ui.layout;

public interface NumberPickerChangeListener {
    void onChange(NumberPicker view, int oldValue, int newValue);
}
