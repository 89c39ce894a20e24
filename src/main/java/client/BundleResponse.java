/*
 * Parcelable bundling a Bundle, an array of ExpiringTokens, a code and a nested ValidationRequest.
 * Unlike most types here, its fields are public and mutable and it has no constructor, so a new
 * instance starts with nulls and a code of 0. MultiTypeParcelCreator with type 11 reads it.
 */
package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import connection.ExpiringToken;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class BundleResponse implements Parcelable {

    public static final Parcelable.Creator<BundleResponse> CREATOR = new MultiTypeParcelCreator(11);

    public Bundle bundle;
    public ExpiringToken[] tokens;
    public int code;
    public ValidationRequest request;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // Each nullable field (bundle, tokens, request) is skipped when null, so a reader finds
        // only the ids of fields that were set.
        if (bundle != null) {
            int bundleHeaderPosition = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(parcel, bundleHeaderPosition);
        }
        ParcelWriter.writeTypedArray(parcel, 2, tokens, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, request, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
