/*
 * readObjectEnd checks the opening header and returns where the object stops, the position later
 * handed to ensureAtEnd. Each typed read takes a field header the caller has already read, gets
 * the size through readSize and then the value. skipField passes over ids the caller does not
 * handle. The variable-length reads jump to the field's recorded end afterwards, so a value that
 * consumes fewer bytes than its size does not shift the next field.
 */
package serialization;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field layout that {@link ParcelWriter} writes: an object header (id 20293) holding
 * the object's size, then fields, each an int header (low 16 bits the field id, high 16 bits its
 * size, or 0xFFFF when the size follows as the next int) and its bytes.
 */
public final class ParcelReader {

    /** The id of the header that opens an object. */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        // Casting to char keeps only the low 16 bits, unsigned, which is where the id sits whether
        // the size is inline or follows as the next int.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header " + OBJECT_HEADER
                    + ", got field id " + (header & 0xFFFF));
        }
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // end < start catches a negative size, or one large enough that start + size wraps past
        // Integer.MAX_VALUE. end > dataSize catches a size that claims more bytes than the parcel
        // holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object of size " + size + " at " + start
                    + " runs past the parcel's data size " + parcel.dataSize());
        }
        return end;
    }

    /** Returns the size of the field whose header is given, reading it when it follows. */
    public static int readSize(Parcel parcel, int header) {
        // Example: 262145 has 4 in its high 16 bits, so the size is 4. High bits of all ones, as
        // beginHeader writes them, mean the size is the next int, so 65535 can never be an inline
        // size.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to move past any size int that follows. Exactly 4 bytes are then
        // taken, whatever size the header gave; readLong does the same with 8.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A size of 0 yields null with the header already consumed. The start position is noted
        // first so the read can end exactly size bytes after it.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // Resetting to position + size leaves the parcel at the next field's header even when the
        // creator read fewer bytes than the field held.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> values = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return values;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);
        return values;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past a field using only its size, for ids the caller does not handle.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Refuses an object that does not end where its header said. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Catches an object whose fields used more or fewer bytes than its header gave, such as
        // after a misread or unskipped field.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object should end at " + end
                    + " but its fields end at " + parcel.dataPosition());
        }
    }
}
