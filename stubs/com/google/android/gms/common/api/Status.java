// Stand-in for play-services-basement's Status: holds what MultiTypeParcelCreator's type 4 reads
// (the served class takes its own ConnectionResult, not connection.ConnectionError) and writes it
// back in the same field layout.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import connection.ConnectionError;

import serialization.ParcelReader;
import serialization.ParcelWriter;

/**
 * Unlike play-services' Status, this stub has no equals, hashCode or accessors such as
 * getStatusCode() and isSuccess(); its fields are read directly.
 */
public final class Status implements Parcelable {

    public static final Parcelable.Creator<Status> CREATOR = new MultiTypeParcelCreator(4);

    public final int ver;
    public final int code;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionError connectionError;

    public Status(int ver, int code, String statusMessage, PendingIntent pendingIntent,
                  ConnectionError connectionError) {
        this.ver = ver;
        this.code = code;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionError = connectionError;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 4, connectionError, flags);
        ParcelWriter.writeHeader(parcel, 1000, 4);
        parcel.writeInt(ver);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
