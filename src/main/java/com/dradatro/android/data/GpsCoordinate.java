package com.dradatro.android.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A position in degrees with its altitude in metres. */
public class GpsCoordinate implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new GpsCoordinateCreator();

    public double latitude;
    public double longitude;
    public double altitude;

    GpsCoordinate(Parcel in)
    {
	latitude = in.readDouble();
	longitude = in.readDouble();
	altitude = in.readDouble();
    }

    @Override
    public int describeContents()
    {
	return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
	out.writeDouble(latitude);
	out.writeDouble(longitude);
	out.writeDouble(altitude);
    }
}
