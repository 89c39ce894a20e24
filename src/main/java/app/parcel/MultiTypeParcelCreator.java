package app.parcel;

import connection.ConnectionError;
import connection.ExpiringToken;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import state.ParcelDataHolder;

import client.AccountRequest;
import client.BinderSession;
import client.BundleResponse;
import client.ClientRequest;
import client.ConnectionConfig;
import client.FeatureInfo;
import client.FeatureListResponse;
import client.ValidationRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import resolution.ConsentRecord;
import resolution.PendingResolution;
import resolution.TokenRecord;

import java.util.ArrayList;

import serialization.ParcelReader;
import serialization.ParcelWriter;

import holders.ArrayListHolder;
import holders.IntArrayHolder;
import holders.StatusFlags;

import responses.ErrorResponse;
import responses.IntentResult;
import responses.ResponseWrapper;
import responses.StringListHolder;

/**
 * Parcelable CREATOR shared by several Parcelable classes.
 *
 * <p>The constructor argument {@code type} selects which class
 * {@link #createFromParcel} and {@link #newArray} produce.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

    /** Selects which Parcelable type this creator reads and allocates. */
    public final int type;

    /**
     * @param type index value (0-23) that identifies which Parcelable type this
     *             creator handles; any other value creates {@link ParcelImpl}.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /** Writes a {@link ClientRequest} in the layout that type 13 reads back. */
    public static void writeClientRequest(ClientRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.versionId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.orderId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.priority);
        ParcelWriter.writeString(parcel, 4, request.partnerPackage);
        if (request.requestValidator != null) {
            int validatorHeaderPosition = ParcelWriter.beginHeader(parcel, 5);
            parcel.writeStrongBinder(request.requestValidator);
            ParcelWriter.finishHeader(parcel, validatorHeaderPosition);
        }
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        if (request.configData != null) {
            int configHeaderPosition = ParcelWriter.beginHeader(parcel, 7);
            parcel.writeBundle(request.configData);
            ParcelWriter.finishHeader(parcel, configHeaderPosition);
        }
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.tokens, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.secondaryTokens, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(request.ignoreStaleCache ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.buildRetryCount);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.verboseLogging ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.partnerDeviceId);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            default:
                // Any other type: androidx.versionedparcelable.ParcelImpl
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 0: {
                // Type 0: GoogleSignInAccount
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0;
                String idToken = null, email = null, displayName = null, familyName = null,
                       serverAuthCode = null, photoUrl = null, obfuscatedId = null, givenName = null;
                Uri photoUri = null;
                ArrayList<Scope> scopes = null;
                long expirationTimeSecs = 0L;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            idToken = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 3:
                            email = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 4:
                            displayName = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 5:
                            familyName = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 6:
                            photoUri = ParcelReader.readParcelable(parcel, fieldId, Uri.CREATOR);
                            break;
                        case 7:
                            photoUrl = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 8:
                            expirationTimeSecs = ParcelReader.readLong(parcel, fieldId);
                            break;
                        case 9:
                            obfuscatedId = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 10:
                            scopes = ParcelReader.readTypedList(parcel, fieldId, Scope.CREATOR);
                            break;
                        case 11:
                            serverAuthCode = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 12:
                            givenName = ParcelReader.readString(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(ver, idToken, email, displayName, familyName,
                        photoUri, photoUrl, expirationTimeSecs, obfuscatedId, scopes,
                        serverAuthCode, givenName);
            }
            case 1: {
                // Type 1: ConnectionError
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0, resolution = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            code = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            resolution = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, fieldId, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = ParcelReader.readString(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionError(code, resolution, pendingIntent, message);
            }
            case 2: {
                // Type 2: ExpiringToken
                int end = ParcelReader.readObjectEnd(parcel);
                String token = null;
                int type = 0;
                long expirationTimeMillis = -1L;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            token = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 2:
                            type = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            expirationTimeMillis = ParcelReader.readLong(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExpiringToken(expirationTimeMillis, token, type);
            }
            case 3: {
                // Type 3: Scope
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0;
                String uri = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            uri = ParcelReader.readString(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(uri, ver);
            }
            case 4: {
                // Type 4: Status
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0, code = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionError connectionError = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            code = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            statusMessage = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, fieldId, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionError = ParcelReader.readParcelable(parcel, fieldId, ConnectionError.CREATOR);
                            break;
                        case 1000:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(ver, code, statusMessage, pendingIntent, connectionError);
            }
            case 5: {
                // Type 5: ParcelDataHolder
                ParcelDataHolder holder = new ParcelDataHolder(parcel);
                holder.value = parcel.readInt();
                return holder;
            }
            case 6: {
                // Type 6: FeatureListResponse
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0;
                ArrayList<FeatureInfo> features = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            features = ParcelReader.readTypedList(parcel, fieldId, FeatureInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureListResponse(ver, features);
            }
            case 7: {
                // Type 7: FeatureInfo
                int end = ParcelReader.readObjectEnd(parcel);
                int type = 0, minVersion = 0, maxVersion = 0, ver = 0;
                long expirationTimeMillis = 0L, reachabilityTimeMillis = 0L;
                String description = null, status = null;
                int rateLimitHandling = -1;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            type = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            minVersion = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            maxVersion = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 4:
                            expirationTimeMillis = ParcelReader.readLong(parcel, fieldId);
                            break;
                        case 5:
                            reachabilityTimeMillis = ParcelReader.readLong(parcel, fieldId);
                            break;
                        case 6:
                            description = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 7:
                            status = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 8:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 9:
                            rateLimitHandling = ParcelReader.readInt(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureInfo(type, minVersion, maxVersion, expirationTimeMillis,
                        reachabilityTimeMillis, description, status, ver, rateLimitHandling);
            }
            case 8: {
                // Type 8: AccountRequest
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0, severity = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            account = ParcelReader.readParcelable(parcel, fieldId, Account.CREATOR);
                            break;
                        case 3:
                            severity = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 4:
                            googleSignInAccount = ParcelReader.readParcelable(parcel, fieldId, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(ver, account, severity, googleSignInAccount);
            }
            case 9: {
                // Type 9: BinderSession
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0;
                boolean isOneWayBinding = false, standardBinding = false;
                IBinder binder = null;
                ConnectionError connectionError = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            int binderSize = ParcelReader.readSize(parcel, fieldId);
                            int binderPosition = parcel.dataPosition();
                            if (binderSize == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(binderPosition + binderSize);
                            }
                            break;
                        case 3:
                            connectionError = ParcelReader.readParcelable(parcel, fieldId, ConnectionError.CREATOR);
                            break;
                        case 4:
                            isOneWayBinding = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 5:
                            standardBinding = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderSession(ver, binder, connectionError, isOneWayBinding, standardBinding);
            }
            case 10: {
                // Type 10: ConnectionConfig
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0, connectTimeoutSecs = 0, maxAttempts = 0;
                boolean serviceConnection = false, networkRequired = false;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            serviceConnection = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 3:
                            networkRequired = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 4:
                            connectTimeoutSecs = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 5:
                            maxAttempts = ParcelReader.readInt(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionConfig(ver, serviceConnection, networkRequired, connectTimeoutSecs, maxAttempts);
            }
            case 11: {
                // Type 11: BundleResponse
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                Bundle bundle = null;
                ExpiringToken[] tokens = null;
                ValidationRequest request = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            int bundleSize = ParcelReader.readSize(parcel, fieldId);
                            int bundlePosition = parcel.dataPosition();
                            if (bundleSize == 0) {
                                bundle = null;
                            } else {
                                bundle = parcel.readBundle();
                                parcel.setDataPosition(bundlePosition + bundleSize);
                            }
                            break;
                        case 2:
                            tokens = ParcelReader.readTypedArray(parcel, fieldId, ExpiringToken.CREATOR);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 4:
                            request = ParcelReader.readParcelable(parcel, fieldId, ValidationRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                BundleResponse response = new BundleResponse();
                response.bundle = bundle;
                response.tokens = tokens;
                response.code = code;
                response.request = request;
                return response;
            }
            case 12: {
                // Type 12: ValidationRequest
                int end = ParcelReader.readObjectEnd(parcel);
                ConnectionConfig connectionConfig = null;
                boolean useCache = false, useStaleCache = false;
                int[] features = null;
                int cacheTimeSecs = 0;
                int[] disabledFeatures = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            connectionConfig = ParcelReader.readParcelable(parcel, fieldId, ConnectionConfig.CREATOR);
                            break;
                        case 2:
                            useCache = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 3:
                            useStaleCache = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 4:
                            int featuresSize = ParcelReader.readSize(parcel, fieldId);
                            int featuresPosition = parcel.dataPosition();
                            if (featuresSize == 0) {
                                features = null;
                            } else {
                                features = parcel.createIntArray();
                                parcel.setDataPosition(featuresPosition + featuresSize);
                            }
                            break;
                        case 5:
                            cacheTimeSecs = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 6:
                            int disabledFeaturesSize = ParcelReader.readSize(parcel, fieldId);
                            int disabledFeaturesPosition = parcel.dataPosition();
                            if (disabledFeaturesSize == 0) {
                                disabledFeatures = null;
                            } else {
                                disabledFeatures = parcel.createIntArray();
                                parcel.setDataPosition(disabledFeaturesPosition + disabledFeaturesSize);
                            }
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ValidationRequest(connectionConfig, useCache, useStaleCache, features, cacheTimeSecs, disabledFeatures);
            }
            case 13: {
                // Type 13: ClientRequest
                int end = ParcelReader.readObjectEnd(parcel);
                int versionId = 0, orderId = 0, priority = 0;
                String partnerPackage = null;
                IBinder requestValidator = null;
                Account account = null;
                Bundle configData = new Bundle();
                Scope[] scopes = ClientRequest.DEFAULT_SCOPES;
                ExpiringToken[] tokens = ClientRequest.DEFAULT_TOKENS;
                ExpiringToken[] secondaryTokens = tokens;
                boolean ignoreStaleCache = false;
                int buildRetryCount = 0;
                boolean verboseLogging = false;
                String partnerDeviceId = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            versionId = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            orderId = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            priority = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 4:
                            partnerPackage = ParcelReader.readString(parcel, fieldId);
                            break;
                        case 5:
                            int validatorSize = ParcelReader.readSize(parcel, fieldId);
                            int validatorPosition = parcel.dataPosition();
                            if (validatorSize == 0) {
                                requestValidator = null;
                            } else {
                                requestValidator = parcel.readStrongBinder();
                                parcel.setDataPosition(validatorPosition + validatorSize);
                            }
                            break;
                        case 6:
                            scopes = ParcelReader.readTypedArray(parcel, fieldId, Scope.CREATOR);
                            break;
                        case 7:
                            int configSize = ParcelReader.readSize(parcel, fieldId);
                            int configPosition = parcel.dataPosition();
                            if (configSize == 0) {
                                configData = null;
                            } else {
                                configData = parcel.readBundle();
                                parcel.setDataPosition(configPosition + configSize);
                            }
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, fieldId, Account.CREATOR);
                            break;
                        case 10:
                            tokens = ParcelReader.readTypedArray(parcel, fieldId, ExpiringToken.CREATOR);
                            break;
                        case 11:
                            secondaryTokens = ParcelReader.readTypedArray(parcel, fieldId, ExpiringToken.CREATOR);
                            break;
                        case 12:
                            ignoreStaleCache = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 13:
                            buildRetryCount = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 14:
                            verboseLogging = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 15:
                            partnerDeviceId = ParcelReader.readString(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientRequest(versionId, orderId, priority, partnerPackage, requestValidator,
                        scopes, configData, account, tokens, secondaryTokens, ignoreStaleCache, buildRetryCount,
                        verboseLogging, partnerDeviceId);
            }
            case 14: {
                // Type 14: ConsentRecord
                int end = ParcelReader.readObjectEnd(parcel);
                boolean terminating = false;
                int ver = 0;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            terminating = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 2:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConsentRecord(ver, terminating);
            }
            case 15: {
                // Type 15: PendingResolution
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    if ((char) fieldId != 1) {
                        ParcelReader.skipField(parcel, fieldId);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(parcel, fieldId, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingResolution(pendingIntent);
            }
            case 16: {
                // Type 16: TokenRecord
                int end = ParcelReader.readObjectEnd(parcel);
                int type = 0;
                boolean terminating = false;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            type = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            terminating = ParcelReader.readBoolean(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TokenRecord(type, terminating);
            }
            case 17: {
                // Type 17: StatusFlags
                StatusFlags flags = new StatusFlags();
                flags.value1 = parcel.readInt();
                flags.value2 = parcel.readInt();
                flags.enabled = parcel.readInt() == 1;
                return flags;
            }
            case 18: {
                // Type 18: IntArrayHolder
                IntArrayHolder holder = new IntArrayHolder();
                holder.first = parcel.readInt();
                holder.second = parcel.readInt();
                holder.enabled = parcel.readInt() == 1;
                int valuesLength = parcel.readInt();
                if (valuesLength > 0) {
                    holder.values = new int[valuesLength];
                    parcel.readIntArray(holder.values);
                }
                return holder;
            }
            case 19: {
                // Type 19: ArrayListHolder
                ArrayListHolder holder = new ArrayListHolder();
                holder.first = parcel.readInt();
                holder.second = parcel.readInt();
                int len1 = parcel.readInt();
                holder.size1 = len1;
                if (len1 > 0) {
                    holder.values1 = new int[len1];
                    parcel.readIntArray(holder.values1);
                }
                int len2 = parcel.readInt();
                holder.size2 = len2;
                if (len2 > 0) {
                    holder.values2 = new int[len2];
                    parcel.readIntArray(holder.values2);
                }
                holder.flag1 = parcel.readInt() == 1;
                holder.flag2 = parcel.readInt() == 1;
                holder.flag3 = parcel.readInt() == 1;
                holder.list = parcel.readArrayList(IntArrayHolder.class.getClassLoader());
                return holder;
            }
            case 20: {
                // Type 20: IntentResult
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0, resultCode = 0;
                Intent data = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            data = ParcelReader.readParcelable(parcel, fieldId, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(ver, resultCode, data);
            }
            case 21: {
                // Type 21: StringListHolder
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList<String> keys = null;
                String bundleKey = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            int keysSize = ParcelReader.readSize(parcel, fieldId);
                            int keysPosition = parcel.dataPosition();
                            if (keysSize == 0) {
                                keys = null;
                            } else {
                                keys = parcel.createStringArrayList();
                                parcel.setDataPosition(keysPosition + keysSize);
                            }
                            break;
                        case 2:
                            bundleKey = ParcelReader.readString(parcel, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringListHolder(keys, bundleKey);
            }
            case 22: {
                // Type 22: ResponseWrapper
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            code = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            accountRequest = ParcelReader.readParcelable(parcel, fieldId, AccountRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResponseWrapper(code, accountRequest);
            }
            case 23: {
                // Type 23: ErrorResponse
                int end = ParcelReader.readObjectEnd(parcel);
                int ver = 0;
                ConnectionError connectionError = null;
                BinderSession binderSession = null;
                while (parcel.dataPosition() < end) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            ver = ParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            connectionError = ParcelReader.readParcelable(parcel, fieldId, ConnectionError.CREATOR);
                            break;
                        case 3:
                            binderSession = ParcelReader.readParcelable(parcel, fieldId, BinderSession.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldId);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorResponse(ver, connectionError, binderSession);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            default: return new ParcelImpl[size];
            case 0:  return new GoogleSignInAccount[size];
            case 1:  return new ConnectionError[size];
            case 2:  return new ExpiringToken[size];
            case 3:  return new Scope[size];
            case 4:  return new Status[size];
            case 5:  return new ParcelDataHolder[size];
            case 6:  return new FeatureListResponse[size];
            case 7:  return new FeatureInfo[size];
            case 8:  return new AccountRequest[size];
            case 9:  return new BinderSession[size];
            case 10: return new ConnectionConfig[size];
            case 11: return new BundleResponse[size];
            case 12: return new ValidationRequest[size];
            case 13: return new ClientRequest[size];
            case 14: return new ConsentRecord[size];
            case 15: return new PendingResolution[size];
            case 16: return new TokenRecord[size];
            case 17: return new StatusFlags[size];
            case 18: return new IntArrayHolder[size];
            case 19: return new ArrayListHolder[size];
            case 20: return new IntentResult[size];
            case 21: return new StringListHolder[size];
            case 22: return new ResponseWrapper[size];
            case 23: return new ErrorResponse[size];
        }
    }
}
