// Stand-in for play-services-basement's Scope: holds what MultiTypeParcelCreator's type 3 reads
// (the served class has no (String, int) constructor) and writes it back in the same field layout.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import serialization.ParcelReader;
import serialization.ParcelWriter;

/**
 * Unlike play-services' Scope, this stub has no equals or hashCode, so two scopes with one URI
 * compare unequal.
 */
public final class Scope implements Parcelable {

    public static final Parcelable.Creator<Scope> CREATOR = new MultiTypeParcelCreator(3);

    public final String uri;
    public final int ver;

    public Scope(String uri, int ver) {
        this.uri = uri;
        this.ver = ver;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        ParcelWriter.writeString(parcel, 2, uri);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
