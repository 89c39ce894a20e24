/*
 * Parcelable carrying a version and a list of FeatureInfo as fields 1 and 2 of one object.
 * MultiTypeParcelCreator with type 6 reads it.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class FeatureListResponse implements Parcelable {

    public static final Parcelable.Creator<FeatureListResponse> CREATOR = new MultiTypeParcelCreator(6);

    public final int ver;
    public final ArrayList<FeatureInfo> features;

    public FeatureListResponse(int ver, ArrayList<FeatureInfo> features) {
        this.ver = ver;
        this.features = features;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        // A null list writes no field 2. An empty list still writes a field holding only the
        // 4-byte count 0, which readTypedList turns back into an empty list rather than null.
        ParcelWriter.writeTypedList(parcel, 2, features, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
