// Stand-in for play-services-auth's GoogleSignInAccount: sign-in is not rebuilt here; this only
// holds what MultiTypeParcelCreator's type 0 reads and writes it back in the same field layout.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import serialization.ParcelReader;
import serialization.ParcelWriter;

/**
 * Fields here are public; play-services-auth's GoogleSignInAccount keeps them private behind
 * getters such as getEmail() and getIdToken().
 */
public final class GoogleSignInAccount implements Parcelable {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new MultiTypeParcelCreator(0);

    public final int ver;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final String familyName;
    public final Uri photoUri;
    public final String photoUrl;
    public final long expirationTimeSecs;
    public final String obfuscatedId;
    public final ArrayList<Scope> scopes;
    public final String serverAuthCode;
    public final String givenName;

    public GoogleSignInAccount(int ver, String idToken, String email, String displayName, String familyName,
                               Uri photoUri, String photoUrl, long expirationTimeSecs, String obfuscatedId,
                               ArrayList<Scope> scopes, String serverAuthCode, String givenName) {
        this.ver = ver;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.familyName = familyName;
        this.photoUri = photoUri;
        this.photoUrl = photoUrl;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedId = obfuscatedId;
        this.scopes = scopes;
        this.serverAuthCode = serverAuthCode;
        this.givenName = givenName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        ParcelWriter.writeString(parcel, 2, idToken);
        ParcelWriter.writeString(parcel, 3, email);
        ParcelWriter.writeString(parcel, 4, displayName);
        ParcelWriter.writeString(parcel, 5, familyName);
        ParcelWriter.writeParcelable(parcel, 6, photoUri, flags);
        ParcelWriter.writeString(parcel, 7, photoUrl);
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(expirationTimeSecs);
        ParcelWriter.writeString(parcel, 9, obfuscatedId);
        ParcelWriter.writeTypedList(parcel, 10, scopes, flags);
        ParcelWriter.writeString(parcel, 11, serverAuthCode);
        ParcelWriter.writeString(parcel, 12, givenName);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
