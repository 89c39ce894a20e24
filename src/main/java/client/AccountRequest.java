/*
 * Parcelable carrying a version, an Account, a severity and a GoogleSignInAccount, written as
 * fields 1 to 4 of one object in the ParcelWriter layout. Reading goes through the shared
 * MultiTypeParcelCreator, with 8 as this type's number.
 */
package client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import serialization.ParcelReader;
import serialization.ParcelWriter;

public final class AccountRequest implements Parcelable {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new MultiTypeParcelCreator(8);

    public final int ver;
    public final Account account;
    public final int severity;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int ver, Account account, int severity, GoogleSignInAccount googleSignInAccount) {
        this.ver = ver;
        this.account = account;
        this.severity = severity;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The object header starts with an unknown size. finishHeader then patches in the byte
        // count of everything written since, so every field must be written before that call.
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(ver);
        // A null Account leaves field 2 out entirely rather than writing an empty field, and the
        // same holds for the GoogleSignInAccount in field 4.
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(severity);
        ParcelWriter.writeParcelable(parcel, 4, googleSignInAccount, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
