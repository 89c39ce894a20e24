/*
 * Every field is either a fixed-size header followed by its value, or, for values of unknown
 * length, a header begun with a placeholder size that finishHeader patches once the bytes are
 * written. The conditional writers write nothing for a null value, so that id is simply absent for
 * the reader.
 */
package serialization;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes the field layout that {@link ParcelReader} reads. */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /**
     * Writes a header whose size is not known yet and returns the position that
     * {@link #finishHeader} completes once the field's bytes are written.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // High 16 bits of all ones tell readSize that the size is the next int, which is the 0
        // placeholder written after it.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        // Example: a header begun at 100 writes its two ints at 100 and 104 and returns 108. If
        // the field ends at 128, 20 goes into the placeholder at 104 and writing resumes at 128.
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // The id and size share one int, so both must fit in 16 bits. For id 3 with size 8 this
        // writes 524291.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, position);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, position);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values, int flags) {
        if (values != null) {
            int position = beginHeader(parcel, id);
            parcel.writeTypedList(values, flags);
            finishHeader(parcel, position);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values != null) {
            int position = beginHeader(parcel, id);
            parcel.writeTypedArray(values, flags);
            finishHeader(parcel, position);
        }
    }
}
