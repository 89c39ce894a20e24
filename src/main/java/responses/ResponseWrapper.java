/*
 * Parcelable pairing a code with a nested AccountRequest, written as fields 1 and 2 of one object.
 * MultiTypeParcelCreator with type 22 reads it.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import client.AccountRequest;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ResponseWrapper implements Parcelable {

    public static final Parcelable.Creator<ResponseWrapper> CREATOR = new MultiTypeParcelCreator(22);

    public final int code;
    public final AccountRequest accountRequest;

    public ResponseWrapper(int code, AccountRequest accountRequest) {
        this.code = code;
        this.accountRequest = accountRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        // AccountRequest brings its own object header, so field 2 holds a complete nested object.
        // A null request leaves field 2 out.
        ParcelWriter.writeParcelable(parcel, 2, accountRequest, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
