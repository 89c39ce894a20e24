/*
 * Parcelable reporting a failure with a version, a ConnectionError and a BinderSession, written as
 * fields 1 to 3 of one object. MultiTypeParcelCreator with type 23 reads it.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import client.BinderSession;

import connection.ConnectionError;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ErrorResponse implements Parcelable {

    public static final Parcelable.Creator<ErrorResponse> CREATOR = new MultiTypeParcelCreator(23);

    public final int ver;
    public final ConnectionError connectionError;
    public final BinderSession binderSession;

    public ErrorResponse(int ver, ConnectionError connectionError, BinderSession binderSession) {
        this.ver = ver;
        this.connectionError = connectionError;
        this.binderSession = binderSession;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        // Both nested values are whole objects in the same layout, each inside its own field
        // header. A null value leaves its field out, so a reader may find neither, one or both.
        ParcelWriter.writeParcelable(parcel, 2, connectionError, flags);
        ParcelWriter.writeParcelable(parcel, 3, binderSession, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
