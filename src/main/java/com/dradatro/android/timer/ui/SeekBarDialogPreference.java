package com.dradatro.android.timer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A preference whose dialog picks an integer with a seek bar (android:max, suffix from
 * android:text). The value is stored as an int.
 */
public class SeekBarDialogPreference extends DialogPreference {

	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	int minValue;
	TextView valueText;
	CharSequence suffix;
	private final int maxValue;
	private int progress;
	private SeekBar seekBar;

	public SeekBarDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxValue = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
		suffix = attrs.getAttributeValue(ANDROID_NS, "text");
	}

	@Override
	protected View onCreateDialogView() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		valueText = new TextView(getContext());
		valueText.setGravity(Gravity.CENTER_HORIZONTAL);
		seekBar = new SeekBar(getContext());
		seekBar.setOnSeekBarChangeListener(new SeekBarPreferenceListener(this));
		layout.addView(valueText);
		layout.addView(seekBar);
		return layout;
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		seekBar.setMax(maxValue - minValue);
		seekBar.setProgress(progress - minValue);
		new SeekBarPreferenceListener(this).onProgressChanged(seekBar, seekBar.getProgress(), false);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		int value = minValue + seekBar.getProgress();
		if (positiveResult && callChangeListener(Integer.valueOf(value))) {
			setProgress(value);
		}
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int value) {
		progress = value;
		persistInt(value);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	public void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		int def = defaultValue instanceof Integer ? (Integer) defaultValue : progress;
		if (restorePersistedValue) {
			progress = getPersistedInt(def);
		} else {
			setProgress(def);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.progress = progress;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		super.onRestoreInstanceState(((SavedState) state).getSuperState());
		progress = ((SavedState) state).progress;
	}

	static class SavedState extends BaseSavedState {
		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		int progress;

		SavedState(Parcel source) {
			super(source);
			progress = source.readInt();
		}

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(progress);
		}
	}
}
