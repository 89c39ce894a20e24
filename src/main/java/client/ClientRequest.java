/*
 * Parcelable holding one client request: version and order ids, a priority, a partner package and
 * device id, a validator binder, scopes, a config Bundle, an account, two token arrays, a retry
 * count and two flags. Its byte layout is not written in this class. writeToParcel hands the whole
 * object to a static method on MultiTypeParcelCreator, which is also this type's creator under
 * number 13.
 */
package client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.api.Scope;

import connection.ExpiringToken;

public final class ClientRequest implements Parcelable {

    public static final Parcelable.Creator<ClientRequest> CREATOR = new MultiTypeParcelCreator(13);

    /** What the reader starts from when a request carries no scopes. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];

    /** What the reader starts from when a request carries no tokens. */
    public static final ExpiringToken[] DEFAULT_TOKENS = new ExpiringToken[0];

    public final int versionId;
    public final int orderId;
    public final int priority;
    public final String partnerPackage;
    public final IBinder requestValidator;
    public final Scope[] scopes;
    public final Bundle configData;
    public final Account account;
    public final ExpiringToken[] tokens;
    public final ExpiringToken[] secondaryTokens;
    public final boolean ignoreStaleCache;
    public final int buildRetryCount;
    public final boolean verboseLogging;
    public final String partnerDeviceId;

    /**
     * The constructor keeps the arrays, Bundle and binder it is given by reference. A caller that
     * later changes one of those arrays or the Bundle therefore changes this request too.
     */
    public ClientRequest(int versionId, int orderId, int priority, String partnerPackage,
                         IBinder requestValidator, Scope[] scopes, Bundle configData, Account account,
                         ExpiringToken[] tokens, ExpiringToken[] secondaryTokens, boolean ignoreStaleCache,
                         int buildRetryCount, boolean verboseLogging, String partnerDeviceId) {
        this.versionId = versionId;
        this.orderId = orderId;
        this.priority = priority;
        this.partnerPackage = partnerPackage;
        this.requestValidator = requestValidator;
        this.scopes = scopes;
        this.configData = configData;
        this.account = account;
        this.tokens = tokens;
        this.secondaryTokens = secondaryTokens;
        this.ignoreStaleCache = ignoreStaleCache;
        this.buildRetryCount = buildRetryCount;
        this.verboseLogging = verboseLogging;
        this.partnerDeviceId = partnerDeviceId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any change to this type's field order or ids has to go into writeClientRequest, because
        // this method writes none of the bytes itself.
        MultiTypeParcelCreator.writeClientRequest(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
