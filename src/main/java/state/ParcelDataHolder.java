/*
 * Saves a view's state as its parent's saved state followed by one int, and reads it back through
 * CREATOR.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.MultiTypeParcelCreator;

/** A saved view state: the super state that comes first in the parcel, then {@link #value}. */
public final class ParcelDataHolder extends View.BaseSavedState {

    public static final Parcelable.Creator<ParcelDataHolder> CREATOR = new MultiTypeParcelCreator(5);

    public int value;

    /**
     * Reads the super state only; the tests show CREATOR also reads the trailing int into value.
     */
    public ParcelDataHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
