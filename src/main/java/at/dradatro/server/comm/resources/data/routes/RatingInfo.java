/*
 * Rating of a route as an average, a count and a scale that can cross Android Parcels;
 * writeToParcel and the Parcel constructor must keep the same float, int, int order, and CREATOR
 * rebuilds instances through RatingInfoCreator.
 */
package at.dradatro.server.comm.resources.data.routes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable rating data of a route.
 */
public class RatingInfo implements Parcelable {

	private Float rating;
	private Integer ratingCount;
	private Integer ratingScale;
	
	public RatingInfo() {
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null field is written as 0, so after a round trip it reads back as 0 rather than null.
		dest.writeFloat(this.rating == null ? 0 : this.rating);
		dest.writeInt(this.ratingCount == null ? 0 : this.ratingCount);
		dest.writeInt(this.ratingScale == null ? 0 : this.ratingScale);
		
	}
	
	/**
	 * constructor for parcelable interface
	 * 
	 * @param parcel
	 */
	public RatingInfo(Parcel parcel) {
		// Reads in exactly the order writeToParcel wrote; changing one side alone shifts every
		// later value.
		this.rating = parcel.readFloat();
		this.ratingCount = parcel.readInt();
		this.ratingScale = parcel.readInt();
	}
	
	public static final Parcelable.Creator<RatingInfo> CREATOR = new RatingInfoCreator();
}
