/*
 * Parcelable written as bare values in a fixed sequence with no field headers or sizes, so a
 * reader must take them back in exactly this order. MultiTypeParcelCreator with type 19 reads it.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

public final class ArrayListHolder implements Parcelable {

    public static final Parcelable.Creator<ArrayListHolder> CREATOR = new MultiTypeParcelCreator(19);

    public int first;
    public int second;
    public int size1;
    public int[] values1;
    public int size2;
    public int[] values2;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    /** Holds {@link IntArrayHolder}s. */
    public ArrayList list;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        // size1 and size2 are written as stored, not taken from the arrays. Each array follows
        // only when its size is above 0, and writeIntArray then repeats the length before the
        // elements.
        parcel.writeInt(size1);
        if (size1 > 0) {
            parcel.writeIntArray(values1);
        }
        parcel.writeInt(size2);
        if (size2 > 0) {
            parcel.writeIntArray(values2);
        }
        parcel.writeInt(flag1 ? 1 : 0);
        parcel.writeInt(flag2 ? 1 : 0);
        parcel.writeInt(flag3 ? 1 : 0);
        parcel.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
