package com.dradatro.android.common.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import gueei.binding.Observable;

/** One page of the what's new tour: title, picture (a drawable id), text, and whether it is a pro feature. */
public class WhatsNewViewModel implements Parcelable
{
    public Observable<Boolean> isProFeature = new Observable<Boolean>(Boolean.class, false);
    public Observable<String> title = new Observable<String>(String.class, "");
    public Observable<String> description = new Observable<String>(String.class, "");
    public Observable<Integer> image = new Observable<Integer>(Integer.class, 0);

    public WhatsNewViewModel()
    {
    }

    public WhatsNewViewModel(String title, String description, int image, boolean isProFeature)
    {
        this.title.set(title);
        this.description.set(description);
        this.image.set(image);
        this.isProFeature.set(isProFeature);
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(isProFeature.get() ? 1 : 0);
        dest.writeString(title.get());
        dest.writeString(description.get());
        dest.writeInt(image.get());
    }

    public static final Parcelable.Creator<WhatsNewViewModel> CREATOR = new Parcelable.Creator<WhatsNewViewModel>()
    {
        public WhatsNewViewModel createFromParcel(Parcel in)
        {
            WhatsNewViewModel model = new WhatsNewViewModel();
            model.isProFeature.set(in.readInt() == 1);
            model.title.set(in.readString());
            model.description.set(in.readString());
            model.image.set(in.readInt());
            return model;
        }

        public WhatsNewViewModel[] newArray(int size)
        {
            return new WhatsNewViewModel[size];
        }
    };
}
