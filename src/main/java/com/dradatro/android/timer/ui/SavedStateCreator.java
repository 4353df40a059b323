/*
 * Rebuilds SeekBarDialogPreference.SavedState objects from a parcel and allocates arrays of them;
 * the untyped Object overrides delegate to the typed helpers.
 */
package com.dradatro.android.timer.ui;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.Creator {
     @Override
	 public Object createFromParcel(Parcel in) 
     { 
             return createState(in); 
     } 
     @Override
     public Object[] newArray(int size) 
     { 
             return createStateArray(size); 
     } 
     public SeekBarDialogPreference.SavedState createState(Parcel in) 
     { 
             return new SeekBarDialogPreference.SavedState(in); 
     } 
     public SeekBarDialogPreference.SavedState[] createStateArray(int size) 
     { 
             // The new array's elements start null for the caller to fill.
             return new SeekBarDialogPreference.SavedState[size]; 
     } 
}
