/*
 * Parcelable with a version, two connection flags, a timeout in seconds and an attempt limit, all
 * written as fixed 4-byte ints under ids 1 to 5. MultiTypeParcelCreator with type 10 reads it
 * back, and ValidationRequest nests one as its field 1.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ConnectionConfig implements Parcelable {

    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new MultiTypeParcelCreator(10);

    public final int ver;
    public final boolean serviceConnection;
    public final boolean networkRequired;
    public final int connectTimeoutSecs;
    public final int maxAttempts;

    public ConnectionConfig(int ver, boolean serviceConnection, boolean networkRequired,
                            int connectTimeoutSecs, int maxAttempts) {
        this.ver = ver;
        this.serviceConnection = serviceConnection;
        this.networkRequired = networkRequired;
        this.connectTimeoutSecs = connectTimeoutSecs;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Size trace: beginHeader writes 8 bytes (the id and a placeholder). The five fields, each
        // a 4-byte header plus a 4-byte value, add 40 more. finishHeader stores 40 as the object's
        // size, so the object takes 48 bytes in all.
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceConnection ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(networkRequired ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(connectTimeoutSecs);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(maxAttempts);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
