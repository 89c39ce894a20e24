/*
 * Checks that one creator class, chosen by an int type index, rebuilds each of 25 parcelable types
 * from the field layout their writeToParcel produces. Most tests write a value, rewind, read it
 * back through the type's CREATOR and compare every field. The read helper also demands that the
 * whole parcel was consumed, so a reader that skips too far or leaves bytes behind fails even when
 * the fields match. fieldLayoutRules builds raw parcels by hand to pin down the framing: an object
 * header with a total size, field headers holding an id and a size, long-form sizes, unknown ids
 * skipped, and three malformed headers rejected. The last test ties every index from 0 to 24 to
 * the array class newArray must give.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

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

import connection.ConnectionError;
import connection.ExpiringToken;

import holders.ArrayListHolder;
import holders.IntArrayHolder;
import holders.StatusFlags;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resolution.ConsentRecord;
import resolution.PendingResolution;
import resolution.TokenRecord;

import responses.ErrorResponse;
import responses.IntentResult;
import responses.ResponseWrapper;
import responses.StringListHolder;

import serialization.ParcelReader;
import serialization.ParcelWriter;

import state.ParcelDataHolder;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeParcelCreatorTest {

    /** Reads back what {@code write} wrote, through {@code creator}, and checks that all of it was read. */
    private static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        // Equal size and position prove the creator consumed every byte. A reader that stops early
        // or skips too far fails here even when the fields look right.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The parcel is recycled here, so no caller may touch it afterwards; every test hands over
        // a fresh Parcel.obtain().
        parcel.recycle();
        return value;
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return read(parcel, creator);
    }

    private static PendingIntent pendingIntent() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("app.OPEN"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void fieldLayoutRules() {
        // An unknown field is skipped; a long-form (0xFFFF) size is read.
        Parcel parcel = Parcel.obtain();
        // The object header is begun first, and finishHeader patches its size in once the fields
        // are written. Field 99 is unknown to ConnectionError, so the reader must skip it by its
        // size and still find fields 1 and 2.
        int headerPosition = ParcelWriter.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 99, "unknown");
        // Field 1 has a 4-byte body, which is read into code.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(7);
        // Long form: an upper half of 0xFFFF means the size follows in its own int, here 4. Field
        // 2 is therefore the int 9, which is read into resolution.
        parcel.writeInt(0xFFFF0000 | 2);
        parcel.writeInt(4);
        parcel.writeInt(9);
        ParcelWriter.finishHeader(parcel, headerPosition);
        ConnectionError error = read(parcel, ConnectionError.CREATOR);
        assertEquals(7, error.code);
        assertEquals(9, error.resolution);
        // No field for message is written, so it stays null.
        assertNull(error.message);

        Parcel wrongHeader = Parcel.obtain();
        // A first header whose id is not OBJECT_HEADER must be refused before any field is read.
        ParcelWriter.writeHeader(wrongHeader, 20294, 0);
        wrongHeader.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ConnectionError.CREATOR.createFromParcel(wrongHeader));

        Parcel pastData = Parcel.obtain();
        // This long-form object header claims 100 bytes while the parcel holds only 8 in all, so
        // its end lies past the data and must be refused.
        pastData.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        pastData.writeInt(100);
        pastData.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ConnectionError.CREATOR.createFromParcel(pastData));

        // A field that runs past the end that the object header gave.
        Parcel overrun = Parcel.obtain();
        // This short-form object header puts the size 4 in the upper 16 bits, so the object ends
        // at byte 8. Field 1's header fills bytes 4 to 8, and its int would run to byte 12, past
        // that end.
        overrun.writeInt(4 << 16 | ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(overrun, 1, 4);
        overrun.writeInt(7);
        overrun.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ConnectionError.CREATOR.createFromParcel(overrun));
    }

    @Test
    public void otherTypesReadParcelImpl() {
        // Index 24 builds a ParcelImpl, but the creator's result type is not ParcelImpl, hence the
        // cast. A ParcelImpl around null must come back holding null.
        ParcelImpl impl = (ParcelImpl) roundTrip(new ParcelImpl((VersionedParcelable) null), new MultiTypeParcelCreator(24));
        assertNull(impl.getVersionedParcel());
    }

    @Test
    public void statusAndResolutionTypesRoundTrip() {
        PendingIntent intent = pendingIntent();
        // Status writes code as field 1 and ver as field 1000 after the others. The nested
        // ConnectionError goes in as field 4 with its own object header, so the reader must stop
        // at that nested end to find field 1000.
        Status status = roundTrip(new Status(2, 16, "failed", intent,
                new ConnectionError(7, 3, intent, "no connection")), Status.CREATOR);
        assertEquals(2, status.ver);
        assertEquals(16, status.code);
        assertEquals("failed", status.statusMessage);
        assertEquals(intent, status.pendingIntent);
        assertEquals(7, status.connectionError.code);
        assertEquals(3, status.connectionError.resolution);
        assertEquals(intent, status.connectionError.pendingIntent);
        assertEquals("no connection", status.connectionError.message);

        assertEquals(intent, roundTrip(new PendingResolution(intent), PendingResolution.CREATOR).pendingIntent);
        ConsentRecord consent = roundTrip(new ConsentRecord(4, true), ConsentRecord.CREATOR);
        assertEquals(4, consent.ver);
        assertTrue(consent.terminating);
        TokenRecord token = roundTrip(new TokenRecord(5, true), TokenRecord.CREATOR);
        assertEquals(5, token.type);
        assertTrue(token.terminating);
        // A resultCode of -1 checks that a negative int survives. The Intent comes back as a new
        // object, so its action is compared.
        IntentResult result = roundTrip(new IntentResult(1, -1, new Intent("app.DONE")), IntentResult.CREATOR);
        assertEquals(1, result.ver);
        assertEquals(-1, result.resultCode);
        assertEquals("app.DONE", result.data.getAction());
    }

    @Test
    public void accountTypesRoundTrip() {
        ArrayList<Scope> scopes = new ArrayList<>(Arrays.asList(new Scope("email", 1), new Scope("profile", 1)));
        // Every string differs, so a string read under the wrong field id shows up in the list
        // comparison below.
        GoogleSignInAccount signIn = new GoogleSignInAccount(3, "id-token", "a@b.c", "Ann Lee", "Lee",
                Uri.parse("https://example.com/a.png"), "photo", 1234L, "obf", scopes, "code", "Ann");
        Account account = new Account("a@b.c", "app.account");
        ResponseWrapper wrapper = roundTrip(new ResponseWrapper(9, new AccountRequest(2, account, 5, signIn)),
                ResponseWrapper.CREATOR);
        assertEquals(9, wrapper.code);
        AccountRequest request = wrapper.accountRequest;
        assertEquals(2, request.ver);
        assertEquals(account, request.account);
        assertEquals(5, request.severity);
        GoogleSignInAccount read = request.googleSignInAccount;
        assertEquals(3, read.ver);
        assertEquals(Arrays.asList("id-token", "a@b.c", "Ann Lee", "Lee", "photo", "obf", "code", "Ann"),
                Arrays.asList(read.idToken, read.email, read.displayName, read.familyName, read.photoUrl,
                        read.obfuscatedId, read.serverAuthCode, read.givenName));
        // photoUri is field 6, a Parcelable, and expirationTimeSecs is field 8 with an 8-byte
        // header, so both non-string layouts are covered.
        assertEquals(Uri.parse("https://example.com/a.png"), read.photoUri);
        assertEquals(1234L, read.expirationTimeSecs);
        assertEquals(2, read.scopes.size());
        // Checking the second scope's uri and ver shows the typed list was read element by
        // element, each Scope with its own header.
        assertEquals("profile", read.scopes.get(1).uri);
        assertEquals(1, read.scopes.get(1).ver);
    }

    @Test
    public void sessionTypesRoundTrip() {
        Binder binder = new Binder();
        // There are three levels: ErrorResponse holds a ConnectionError with a null intent and
        // message, plus a BinderSession that holds its own ConnectionError.
        ErrorResponse response = roundTrip(new ErrorResponse(1, new ConnectionError(8, 0, null, null),
                new BinderSession(2, binder, new ConnectionError(9, 1, null, "lost"), true, false)),
                ErrorResponse.CREATOR);
        assertEquals(1, response.ver);
        assertEquals(8, response.connectionError.code);
        BinderSession session = response.binderSession;
        assertEquals(2, session.ver);
        // A local Binder read back in the same process is the same object, so identity is
        // asserted.
        assertSame(binder, session.binder);
        assertEquals("lost", session.connectionError.message);
        // The two booleans are written true and false, so a swap between them would fail.
        assertTrue(session.isOneWayBinding);
        assertFalse(session.standardBinding);
    }

    @Test
    public void featureTypesRoundTrip() {
        // BundleResponse is filled through public fields after its no-argument constructor.
        BundleResponse response = new BundleResponse();
        response.bundle = new Bundle();
        response.bundle.putString("key", "value");
        response.tokens = new ExpiringToken[] {new ExpiringToken(5000L, "t1", 1), new ExpiringToken(6000L, "t2", 2)};
        response.code = 3;
        // ValidationRequest arguments run connectionConfig, useCache, useStaleCache, features,
        // cacheTimeSecs, disabledFeatures. ConnectionConfig's arguments run ver,
        // serviceConnection, networkRequired, connectTimeoutSecs, maxAttempts, as the asserts
        // below read them.
        response.request = new ValidationRequest(new ConnectionConfig(1, true, false, 30, 4), true, false,
                new int[] {1, 2}, 60, new int[] {3});
        BundleResponse read = roundTrip(response, BundleResponse.CREATOR);
        assertEquals("value", read.bundle.getString("key"));
        assertEquals(2, read.tokens.length);
        // Checking the second token proves the reader stepped over the first token by its length.
        assertEquals("t2", read.tokens[1].token);
        assertEquals(2, read.tokens[1].type);
        assertEquals(6000L, read.tokens[1].expirationTimeMillis);
        assertEquals(3, read.code);
        ValidationRequest request = read.request;
        assertTrue(request.useCache);
        assertFalse(request.useStaleCache);
        assertArrayEquals(new int[] {1, 2}, request.features);
        assertEquals(60, request.cacheTimeSecs);
        assertArrayEquals(new int[] {3}, request.disabledFeatures);
        ConnectionConfig config = request.connectionConfig;
        assertEquals(1, config.ver);
        assertTrue(config.serviceConnection);
        assertFalse(config.networkRequired);
        assertEquals(30, config.connectTimeoutSecs);
        assertEquals(4, config.maxAttempts);

        // FeatureInfo arguments run type, minVersion, maxVersion, expirationTimeMillis,
        // reachabilityTimeMillis, description, status, ver, rateLimitHandling. The second item
        // ends in -1 so that a negative value is carried.
        ArrayList<FeatureInfo> features = new ArrayList<>(Arrays.asList(
                new FeatureInfo(1, 2, 3, 4L, 5L, "first", "on", 6, 7),
                new FeatureInfo(8, 9, 10, 11L, 12L, "second", "off", 13, -1)));
        FeatureListResponse list = roundTrip(new FeatureListResponse(2, features), FeatureListResponse.CREATOR);
        assertEquals(2, list.ver);
        assertEquals(2, list.features.size());
        FeatureInfo info = list.features.get(1);
        assertEquals(Arrays.asList(8, 9, 10, 13, -1),
                Arrays.asList(info.type, info.minVersion, info.maxVersion, info.ver, info.rateLimitHandling));
        assertEquals(11L, info.expirationTimeMillis);
        assertEquals(12L, info.reachabilityTimeMillis);
        assertEquals("second", info.description);
        assertEquals("off", info.status);

        StringListHolder keys = roundTrip(new StringListHolder(new ArrayList<>(Arrays.asList("a", "b")), "extra"),
                StringListHolder.CREATOR);
        assertEquals(Arrays.asList("a", "b"), keys.keys);
        assertEquals("extra", keys.bundleKey);
    }

    @Test
    public void clientRequestRoundTrip() {
        Bundle config = new Bundle();
        config.putInt("retries", 2);
        Binder validator = new Binder();
        // Arguments in order: versionId, orderId, priority, partnerPackage, requestValidator,
        // scopes, configData, account, tokens, secondaryTokens, ignoreStaleCache, buildRetryCount,
        // verboseLogging, partnerDeviceId. The distinct ints 1 to 4 catch swapped int fields.
        ClientRequest request = roundTrip(new ClientRequest(1, 2, 3, "app.partner", validator,
                new Scope[] {new Scope("email", 1), new Scope("profile", 1)}, config, new Account("a@b.c", "app.account"),
                new ExpiringToken[] {new ExpiringToken(1L, "t1", 1), new ExpiringToken(2L, "t2", 2)},
                new ExpiringToken[] {new ExpiringToken(3L, "s1", 3)}, true, 4, true, "device"), ClientRequest.CREATOR);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(request.versionId, request.orderId, request.priority,
                request.buildRetryCount));
        assertEquals("app.partner", request.partnerPackage);
        assertSame(validator, request.requestValidator);
        assertEquals("profile", request.scopes[1].uri);
        assertEquals(2, request.configData.getInt("retries"));
        assertEquals(new Account("a@b.c", "app.account"), request.account);
        assertEquals("t2", request.tokens[1].token);
        assertEquals("s1", request.secondaryTokens[0].token);
        assertTrue(request.ignoreStaleCache);
        assertTrue(request.verboseLogging);
        assertEquals("device", request.partnerDeviceId);

        // Every nullable argument is null here, to pin down what a round trip makes of missing
        // values.
        ClientRequest empty = roundTrip(new ClientRequest(1, 0, 0, null, null, null, null, null, null, null,
                false, 0, false, null), ClientRequest.CREATOR);
        // Null arrays come back as the shared DEFAULT_SCOPES and DEFAULT_TOKENS objects, with one
        // DEFAULT_TOKENS serving both token arrays, not as fresh empty arrays. A null Bundle comes
        // back empty, while the strings and the account stay null.
        assertSame(ClientRequest.DEFAULT_SCOPES, empty.scopes);
        assertSame(ClientRequest.DEFAULT_TOKENS, empty.tokens);
        assertSame(ClientRequest.DEFAULT_TOKENS, empty.secondaryTokens);
        assertTrue(empty.configData.isEmpty());
        assertNull(empty.partnerPackage);
        assertNull(empty.account);
    }

    @Test
    public void plainTypesRoundTrip() {
        Parcel source = Parcel.obtain();
        Account superState = new Account("saved", "app.account");
        // The framework's BaseSavedState writes the super state, here an Account standing as any
        // Parcelable, and 42 is then appended by hand. Reading that, then writing and reading
        // again, checks both that CREATOR reads this layout and that writeToParcel reproduces it.
        new View.BaseSavedState(superState).writeToParcel(source, 0);
        source.writeInt(42);
        ParcelDataHolder holder = roundTrip(read(source, ParcelDataHolder.CREATOR), ParcelDataHolder.CREATOR);
        assertEquals(42, holder.value);
        // Account compares by name and type, so the copy read back is equal.
        assertEquals(superState, holder.getSuperState());

        StatusFlags flags = new StatusFlags();
        flags.value1 = 1;
        flags.value2 = 2;
        flags.enabled = true;
        StatusFlags readFlags = roundTrip(flags, StatusFlags.CREATOR);
        assertEquals(1, readFlags.value1);
        assertEquals(2, readFlags.value2);
        assertTrue(readFlags.enabled);

        IntArrayHolder withValues = new IntArrayHolder();
        withValues.first = 1;
        withValues.second = 2;
        withValues.enabled = true;
        withValues.values = new int[] {5, 6, 7};
        // Only first is set, so enabled stays false and values stays null; the null must come back
        // as null, not as an empty array.
        IntArrayHolder empty = new IntArrayHolder();
        empty.first = 3;
        ArrayListHolder listHolder = new ArrayListHolder();
        listHolder.first = 10;
        listHolder.second = 11;
        // size1 and size2 match the lengths of their arrays, 2 and 1.
        listHolder.size1 = 2;
        listHolder.values1 = new int[] {1, 2};
        listHolder.size2 = 1;
        listHolder.values2 = new int[] {3};
        listHolder.flag1 = true;
        // flag2 is left false between two trues, so a shifted boolean would show.
        listHolder.flag3 = true;
        // The list holds two IntArrayHolders, one with an array and one without, so each element's
        // own length must be honoured.
        listHolder.list = new ArrayList<>(Arrays.asList(withValues, empty));
        ArrayListHolder read = roundTrip(listHolder, ArrayListHolder.CREATOR);
        assertEquals(Arrays.asList(10, 11, 2, 1), Arrays.asList(read.first, read.second, read.size1, read.size2));
        assertArrayEquals(new int[] {1, 2}, read.values1);
        assertArrayEquals(new int[] {3}, read.values2);
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(read.flag1, read.flag2, read.flag3));
        // Elements come back untyped, hence the casts.
        IntArrayHolder first = (IntArrayHolder) read.list.get(0);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(first.first, first.second));
        assertTrue(first.enabled);
        assertArrayEquals(new int[] {5, 6, 7}, first.values);
        IntArrayHolder second = (IntArrayHolder) read.list.get(1);
        assertEquals(3, second.first);
        assertFalse(second.enabled);
        assertNull(second.values);
    }

    @Test
    public void newArrayGivesEachType() {
        // Each array position is the creator's type index, from 0 to 24, matching the CREATOR
        // fields: Scope at 3, Status at 4, ParcelDataHolder at 5. A new type takes the next index
        // and must be appended here.
        Class<?>[] types = {GoogleSignInAccount.class, ConnectionError.class, ExpiringToken.class, Scope.class,
                Status.class, ParcelDataHolder.class, FeatureListResponse.class, FeatureInfo.class,
                AccountRequest.class, BinderSession.class, ConnectionConfig.class, BundleResponse.class,
                ValidationRequest.class, ClientRequest.class, ConsentRecord.class, PendingResolution.class,
                TokenRecord.class, StatusFlags.class, IntArrayHolder.class, ArrayListHolder.class,
                IntentResult.class, StringListHolder.class, ResponseWrapper.class, ErrorResponse.class,
                ParcelImpl.class};
        for (int type = 0; type < types.length; type++) {
            Object[] array = new MultiTypeParcelCreator(type).newArray(3);
            // The component type proves that each index builds an array of its own class, not
            // Object[].
            assertEquals(types[type], array.getClass().getComponentType());
            assertEquals(3, array.length);
        }
    }
}
