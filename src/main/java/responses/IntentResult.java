/*
 * Parcelable carrying a version, a result code and an optional Intent, written as fields 1 to 3 of
 * one object. MultiTypeParcelCreator with type 20 reads it.
 */
package responses;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class IntentResult implements Parcelable {

    public static final Parcelable.Creator<IntentResult> CREATOR = new MultiTypeParcelCreator(20);

    public final int ver;
    public final int resultCode;
    public final Intent data;

    public IntentResult(int ver, int resultCode, Intent data) {
        this.ver = ver;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);
        // The Intent writes itself through its own writeToParcel inside field 3, and nothing is
        // written for it when it is null.
        ParcelWriter.writeParcelable(parcel, 3, data, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
