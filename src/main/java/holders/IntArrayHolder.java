/*
 * Parcelable written as bare values with no field headers: two ints, a flag as 1 or 0, and an int
 * array. MultiTypeParcelCreator with type 18 reads it back.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

public final class IntArrayHolder implements Parcelable {

    public static final Parcelable.Creator<IntArrayHolder> CREATOR = new MultiTypeParcelCreator(18);

    public int first;
    public int second;
    public boolean enabled;
    public int[] values;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(enabled ? 1 : 0);
        // A null array and an empty one both write just the count 0. For {5, 6} the ints are 2,
        // then writeIntArray's own 2, 5, 6.
        int length = values == null ? 0 : values.length;
        parcel.writeInt(length);
        if (length > 0) {
            parcel.writeIntArray(values);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
