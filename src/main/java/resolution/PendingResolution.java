/*
 * Parcelable wrapping one PendingIntent as field 1 of an object. MultiTypeParcelCreator with type
 * 15 reads it.
 */
package resolution;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class PendingResolution implements Parcelable {

    public static final Parcelable.Creator<PendingResolution> CREATOR = new MultiTypeParcelCreator(15);

    public final PendingIntent pendingIntent;

    public PendingResolution(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // With a null PendingIntent nothing is written between the two header calls, so
        // finishHeader records an object of size 0 with no fields.
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
