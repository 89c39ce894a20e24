/*
 * Parcelable holding a list of key strings and one more string named bundleKey, written as fields
 * 1 and 2 of one object. MultiTypeParcelCreator with type 21 reads it.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class StringListHolder implements Parcelable {

    public static final Parcelable.Creator<StringListHolder> CREATOR = new MultiTypeParcelCreator(21);

    public final ArrayList<String> keys;
    public final String bundleKey;

    public StringListHolder(ArrayList<String> keys, String bundleKey) {
        this.keys = keys;
        this.bundleKey = bundleKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null list writes no field 1. Otherwise Parcel.writeStringList writes the count and
        // then each string, and finishHeader records how many bytes that took.
        if (keys != null) {
            int keysHeaderPosition = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(keys);
            ParcelWriter.finishHeader(parcel, keysHeaderPosition);
        }
        ParcelWriter.writeString(parcel, 2, bundleKey);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
