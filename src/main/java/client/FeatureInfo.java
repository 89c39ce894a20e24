/*
 * Parcelable describing one feature: a type, a version range, two millisecond times, a description
 * and a status string, a version and a rate-limit setting. It is written as fields 1 to 9 of one
 * object, with ints and longs behind fixed-size headers and the two strings behind headers that
 * finishHeader patches. MultiTypeParcelCreator with type 7 reads it, and FeatureListResponse
 * carries a list of these.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class FeatureInfo implements Parcelable {

    public static final Parcelable.Creator<FeatureInfo> CREATOR = new MultiTypeParcelCreator(7);

    public final int type;
    public final int minVersion;
    public final int maxVersion;
    public final long expirationTimeMillis;
    public final long reachabilityTimeMillis;
    public final String description;
    public final String status;
    public final int ver;
    public final int rateLimitHandling;

    public FeatureInfo(int type, int minVersion, int maxVersion, long expirationTimeMillis,
                       long reachabilityTimeMillis, String description, String status, int ver,
                       int rateLimitHandling) {
        this.type = type;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.expirationTimeMillis = expirationTimeMillis;
        this.reachabilityTimeMillis = reachabilityTimeMillis;
        this.description = description;
        this.status = status;
        this.ver = ver;
        this.rateLimitHandling = rateLimitHandling;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minVersion);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(maxVersion);
        // Longs declare a size of 8, here 8 << 16 | 4 = 524292. ParcelReader.readLong skips that
        // size and takes 8 bytes, so the header and the value must agree.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(expirationTimeMillis);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(reachabilityTimeMillis);
        // A null description or status writes no field, so field 6 or 7 appears only when that
        // string was set.
        ParcelWriter.writeString(parcel, 6, description);
        ParcelWriter.writeString(parcel, 7, status);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(ver);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(rateLimitHandling);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
