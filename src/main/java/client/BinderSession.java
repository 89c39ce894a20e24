/*
 * Parcelable pairing an IBinder with a ConnectionError and two binding flags, written as fields 1
 * to 5 of one object in the ParcelWriter layout. MultiTypeParcelCreator, given type 9, reads it,
 * and ErrorResponse nests one as its field 3.
 */
package client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import connection.ConnectionError;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class BinderSession implements Parcelable {

    public static final Parcelable.Creator<BinderSession> CREATOR = new MultiTypeParcelCreator(9);

    public final int ver;
    public final IBinder binder;
    public final ConnectionError connectionError;
    public final boolean isOneWayBinding;
    public final boolean standardBinding;

    public BinderSession(int ver, IBinder binder, ConnectionError connectionError,
                         boolean isOneWayBinding, boolean standardBinding) {
        this.ver = ver;
        this.binder = binder;
        this.connectionError = connectionError;
        this.isOneWayBinding = isOneWayBinding;
        this.standardBinding = standardBinding;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        // A null binder writes no field 2 at all. Otherwise finishHeader records how many bytes
        // writeStrongBinder took.
        if (binder != null) {
            int binderHeaderPosition = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeStrongBinder(binder);
            ParcelWriter.finishHeader(parcel, binderHeaderPosition);
        }
        ParcelWriter.writeParcelable(parcel, 3, connectionError, flags);
        // Booleans travel as 4-byte ints, 1 for true and 0 for false, each behind a fixed header
        // such as 4 << 16 | 4 = 262148 for field 4.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(isOneWayBinding ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(standardBinding ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
