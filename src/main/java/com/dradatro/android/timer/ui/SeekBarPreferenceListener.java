/*
 * Keeps the owner preference's value label in step with its seek bar, showing minValue plus
 * progress, followed by the suffix when one is set.
 */
package com.dradatro.android.timer.ui;

import android.widget.SeekBar;

class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
	final SeekBarDialogPreference owner;
	
	SeekBarPreferenceListener(SeekBarDialogPreference owner) {
		this.owner = owner;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress starts at 0, so with minValue 5 and progress 3 the label reads 8.
		String value = String.valueOf(owner.minValue + progress);
		owner.valueText.setText(owner.suffix != null ? value.concat(owner.suffix.toString()) : value);
	}
}
