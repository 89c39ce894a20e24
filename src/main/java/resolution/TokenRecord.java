/*
 * Parcelable holding a type number and a terminating flag as fields 1 and 2 of an object, both
 * 4-byte ints with the flag as 1 or 0. MultiTypeParcelCreator with type 16 reads it.
 */
package resolution;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class TokenRecord implements Parcelable {

    public static final Parcelable.Creator<TokenRecord> CREATOR = new MultiTypeParcelCreator(16);

    public final int type;
    public final boolean terminating;

    public TokenRecord(int type, boolean terminating) {
        this.type = type;
        this.terminating = terminating;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The object's recorded size is always 16: two fields, each a 4-byte header and a 4-byte
        // value.
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(terminating ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
