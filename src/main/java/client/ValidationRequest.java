/*
 * Parcelable holding the settings for one validation: a nested ConnectionConfig, two cache flags
 * and a cache time, and arrays of feature numbers to use and to disable. It is written as fields 1
 * to 6 of one object. MultiTypeParcelCreator with type 12 reads it, and BundleResponse carries one
 * as its field 4.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class ValidationRequest implements Parcelable {

    public static final Parcelable.Creator<ValidationRequest> CREATOR = new MultiTypeParcelCreator(12);

    public final ConnectionConfig connectionConfig;
    public final boolean useCache;
    public final boolean useStaleCache;
    public final int[] features;
    public final int cacheTimeSecs;
    public final int[] disabledFeatures;

    public ValidationRequest(ConnectionConfig connectionConfig, boolean useCache, boolean useStaleCache,
                             int[] features, int cacheTimeSecs, int[] disabledFeatures) {
        this.connectionConfig = connectionConfig;
        this.useCache = useCache;
        this.useStaleCache = useStaleCache;
        this.features = features;
        this.cacheTimeSecs = cacheTimeSecs;
        this.disabledFeatures = disabledFeatures;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        // The nested config writes its own object header, so a non-null config makes a 56-byte
        // field: 8 bytes of field header around the config's own 48.
        ParcelWriter.writeParcelable(parcel, 1, connectionConfig, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(useCache ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(useStaleCache ? 1 : 0);
        // Parcel.writeIntArray stores the length before the elements. An empty array therefore
        // still makes a 4-byte field, while a null array makes none, and the same holds for
        // disabledFeatures.
        if (features != null) {
            int featuresHeaderPosition = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(features);
            ParcelWriter.finishHeader(parcel, featuresHeaderPosition);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(cacheTimeSecs);
        if (disabledFeatures != null) {
            int disabledHeaderPosition = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(disabledFeatures);
            ParcelWriter.finishHeader(parcel, disabledHeaderPosition);
        }
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
