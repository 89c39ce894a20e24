/*
 * Parcelable pairing a token string with a type and an expiry time in milliseconds, written as one
 * object. MultiTypeParcelCreator with type 2 reads it, and ClientRequest and BundleResponse hold
 * arrays of them.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ExpiringToken implements Parcelable {

    public static final Parcelable.Creator<ExpiringToken> CREATOR = new MultiTypeParcelCreator(2);

    public final long expirationTimeMillis;
    public final String token;
    public final int type;

    public ExpiringToken(long expirationTimeMillis, String token, int type) {
        this.expirationTimeMillis = expirationTimeMillis;
        this.token = token;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // Field ids follow the parcel order token, type, expiry rather than the constructor's
        // order. A null token leaves field 1 out.
        ParcelWriter.writeString(parcel, 1, token);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(expirationTimeMillis);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
