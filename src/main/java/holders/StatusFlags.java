/*
 * Parcelable of two ints and a flag, written as three bare ints in field order with no headers,
 * the flag as 1 or 0. MultiTypeParcelCreator with type 17 reads it.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

public final class StatusFlags implements Parcelable {

    public static final Parcelable.Creator<StatusFlags> CREATOR = new MultiTypeParcelCreator(17);

    public int value1;
    public int value2;
    public boolean enabled;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value1);
        parcel.writeInt(value2);
        parcel.writeInt(enabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
