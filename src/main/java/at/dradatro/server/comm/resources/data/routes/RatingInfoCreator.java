/*
 * Raw Parcelable.Creator behind RatingInfo.CREATOR; both interface methods forward to typed
 * helpers that build a RatingInfo from a Parcel or a RatingInfo array.
 */
package at.dradatro.server.comm.resources.data.routes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator class. Necessary for Parcel transfer of RatingInfo data.
 */
class RatingInfoCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createRatingInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		// The returned array has size slots that are all null.
		return this.newRatingInfoArray(size);
	}
	
	
	public RatingInfo createRatingInfo(Parcel parcel) {
		return new RatingInfo(parcel);
	}

	
	public RatingInfo[] newRatingInfoArray(int size) {
		return new RatingInfo[size];
	}

}
