/*
 * Raw Parcelable.Creator behind RouteInfo.CREATOR; both interface methods forward to typed helpers
 * that build a RouteInfo from a Parcel or a RouteInfo array.
 */
package at.dradatro.server.comm.resources.data.routes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator class. Necessary for Parcel transfer of RouteInfo data.
 */
class RouteInfoCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return this.createRouteInfo(source);
	}

	@Override
	public Object[] newArray(int size) {
		// The returned array has size slots that are all null.
		return this.newRouteInfoArray(size);
	}
	
	
	public RouteInfo createRouteInfo(Parcel parcel) {
		return new RouteInfo(parcel);
	}

	
	public RouteInfo[] newRouteInfoArray(int size) {
		return new RouteInfo[size];
	}

}
