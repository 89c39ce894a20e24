/*
 * Parcelable holding a version and a terminating flag, written as a two-field object.
 * MultiTypeParcelCreator with type 14 reads it.
 */
package resolution;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ConsentRecord implements Parcelable {

    public static final Parcelable.Creator<ConsentRecord> CREATOR = new MultiTypeParcelCreator(14);

    public final int ver;
    public final boolean terminating;

    public ConsentRecord(int ver, boolean terminating) {
        this.ver = ver;
        this.terminating = terminating;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // The flag is field 1 and the version is field 2, the reverse of the constructor's order.
        // The ids written here, not the declaration order, fix the layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(terminating ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(ver);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
