/*
 * Route description that travels between Android components as a Parcelable. writeToParcel writes
 * every field in a fixed order, replacing nulls with empty strings, zeros, false or empty lists,
 * and the Parcel constructor reads them back in that same order, ending with an embedded
 * RatingInfo block. Any change to one side must be mirrored in the other, or later fields are read
 * from the wrong bytes. CREATOR hands reconstruction to RouteInfoCreator.
 */
package at.dradatro.server.comm.resources.data.routes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parcelable data object for RouteInfo data.
 */
public class RouteInfo implements Parcelable {

	private String id;
	private String name;
	private String description;
	private Integer sportTypeId;
	private Boolean published;
	private Integer routeLength;
	private Long createdTime;
	private Long updatedTime;
	private Integer elevationGain;
	private Integer elevationLoss;
	private Integer difficulty;
	private Integer popularity;
	private String startLocation;
	private String endLocation;
	private Float longitude;
	private Float latitude;
	private String[] tags;
	private String[] photoUrls;
	private String[] videoUrls;
	private String[] categories;
	private String[] sportTypes;
	private Long lastModified;
	private RatingInfo ratingInfo;
	
	@Override
    public String toString() {
        // Prints only a subset of fields: id, name, length, elevation, sport type and coordinates;
        // text, arrays and the rating are left out.
        return "RouteInfo [id=" + id + ", name=" + name + ", routeLength=" + routeLength + ", elvationGain=" + elevationGain +
                ", elevationLoss=" + elevationLoss + ", sportTypeId=" + sportTypeId + ", longitude=" + longitude +
                ", latitude=" + latitude + "]";
    }
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null strings and numbers, and a null rating, are written as empty strings and zeros, so
		// they come back non-null after a round trip.
		dest.writeString(this.id == null ? "" : this.id);
		dest.writeString(this.name == null ? "" : this.name);
		dest.writeString(this.description == null ? "" : this.description);
		dest.writeInt(this.sportTypeId == null ? 0 : this.sportTypeId);
		// published goes out as one byte that is 1 only when it is non-null and true, so null and
		// false both read back as false.
		dest.writeByte((byte) (this.published != null && this.published ? 1 : 0));
		dest.writeInt(this.routeLength == null ? 0 : this.routeLength);
		dest.writeLong(this.createdTime == null ? 0 : this.createdTime);
		dest.writeLong(this.updatedTime == null ? 0 : this.updatedTime);
		dest.writeInt(this.elevationGain == null ? 0 : this.elevationGain);
		dest.writeInt(this.elevationLoss == null ? 0 : this.elevationLoss);
		dest.writeInt(this.difficulty == null ? 0 : this.difficulty);
		dest.writeInt(this.popularity == null ? 0 : this.popularity);
		dest.writeString(this.startLocation == null ? "" : this.startLocation);
		dest.writeString(this.endLocation == null ? "" : this.endLocation);
		dest.writeFloat(this.longitude == null ? 0 : this.longitude);
		dest.writeFloat(this.latitude == null ? 0 : this.latitude);
		// Each array is written as a string list, and a null array as an empty list, so after a
		// round trip it becomes a zero-length array rather than null.
		writeStringArray(dest, tags);
		writeStringArray(dest, photoUrls);
		writeStringArray(dest, videoUrls);
		writeStringArray(dest, categories);
		writeStringArray(dest, sportTypes);
		dest.writeLong(this.lastModified == null ? 0 : this.lastModified);
		// A missing rating is written as an empty RatingInfo, which puts out three zeros, so the
		// constructor can always read a rating block and stays in step.
		if (ratingInfo != null){
			ratingInfo.writeToParcel(dest, flags);
		} else {
			new RatingInfo().writeToParcel(dest, flags);
		}
	}
	
	/**
	 * Parcel only takes string lists, so the array is wrapped with Arrays.asList, which is backed
	 * by the array rather than a copy.
	 */
	private void writeStringArray(Parcel dest, String[] content) {
		if (content==null){
			dest.writeStringList(new ArrayList<String>());
		} else {
			dest.writeStringList(Arrays.asList(content));
		}
	}
		
	/**
	 * Fills a fresh list from the parcel and converts it to an array; an empty list gives a
	 * zero-length array.
	 */
	private String[] readStringArray(Parcel source) {
		List<String> list = new ArrayList<String>();
		source.readStringList(list);
		return list.toArray(new String[0]);
	}
	
	public static final Parcelable.Creator<RouteInfo> CREATOR = new RouteInfoCreator();
	
	/**
	 * constructor for parcelable interface
	 * 
	 * @param parcel
	 */
	public RouteInfo(Parcel parcel) {
		// Order must match writeToParcel: three strings, sportTypeId, the published byte,
		// routeLength, two longs, four ints, two strings, two floats, five string lists,
		// lastModified, then the rating.
		this.id = parcel.readString();
		this.name = parcel.readString();
		this.description = parcel.readString();
		this.sportTypeId = parcel.readInt();
		// Any byte other than 1 gives false.
		this.published = parcel.readByte() == 1;
		this.routeLength = parcel.readInt();
		this.createdTime = parcel.readLong();
		this.updatedTime = parcel.readLong();
		this.elevationGain = parcel.readInt();
		this.elevationLoss = parcel.readInt();
		this.difficulty = parcel.readInt();
		this.popularity = parcel.readInt();
		this.startLocation = parcel.readString();
		this.endLocation = parcel.readString();
		this.longitude = parcel.readFloat();
		this.latitude = parcel.readFloat();
		this.tags = readStringArray(parcel);
		this.photoUrls = readStringArray(parcel);
		this.videoUrls = readStringArray(parcel);
		this.categories = readStringArray(parcel);
		this.sportTypes = readStringArray(parcel);
		this.lastModified = parcel.readLong();
		// Consumes the three rating values that follow lastModified, leaving the parcel just past
		// this route.
		this.ratingInfo = new RatingInfo(parcel);
	}
}
