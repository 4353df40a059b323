/*
 * Parcelable creator that rebuilds a GpsCoordinate through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package com.dradatro.android.data;

import android.os.Parcel;
import android.os.Parcelable;

class GpsCoordinateCreator implements Parcelable.Creator
{
    @Override
    public GpsCoordinate createFromParcel(Parcel in)
    {
	return new GpsCoordinate(in);
    }

    @Override
    public GpsCoordinate[] newArray(int size)
    {
	return new GpsCoordinate[size];
    }
}
