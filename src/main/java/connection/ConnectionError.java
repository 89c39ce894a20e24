/*
 * Parcelable describing a failed connection: an error code, a resolution number, an optional
 * PendingIntent and an optional message, written as fields 1 to 4 of one object.
 * MultiTypeParcelCreator with type 1 reads it, and BinderSession and ErrorResponse each nest one.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ConnectionError implements Parcelable {

    public static final Parcelable.Creator<ConnectionError> CREATOR = new MultiTypeParcelCreator(1);

    public final int code;
    public final int resolution;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionError(int code, int resolution, PendingIntent pendingIntent, String message) {
        this.code = code;
        this.resolution = resolution;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(resolution);
        // The PendingIntent and the message are each written only when non-null, behind a header
        // whose size finishHeader fills in once the value's bytes are down.
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
