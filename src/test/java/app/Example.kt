/*
 * Writes a ClientRequest and a Status to parcels and reads each back through its CREATOR, printing
 * the fields that come back. It then runs a CollectorJob over a three-string source and prints
 * what reached the sink. Each parcel is rewound before the read and recycled after it. Nothing is
 * asserted; the printed lines are the result.
 */
package app

import android.accounts.Account
import android.os.Parcel
import app.coroutines.CollectorJob
import client.ClientRequest
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import connection.ConnectionError
import connection.ExpiringToken
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p2.h_2
import kotlin.coroutines.EmptyCoroutineContext

/** The library's example: the host's part, with Robolectric as Android. Run it with `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        // Arguments run versionId, orderId, priority, partnerPackage, requestValidator, scopes,
        // configData, account, tokens, secondaryTokens, ignoreStaleCache, buildRetryCount,
        // verboseLogging, partnerDeviceId; the null configData and secondaryTokens read back as an
        // empty Bundle and DEFAULT_TOKENS.
        val sent = ClientRequest(1, 7, 2, "com.example.partner", null,
            arrayOf(Scope("email", 1), Scope("profile", 1)), null, Account("ann@example.com", "com.example"),
            arrayOf(ExpiringToken(1_700_000_000_000L, "token-1", 1)), null, false, 0, false, null)
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so without this rewind the creator would start
        // reading there.
        parcel.setDataPosition(0)
        val request = ClientRequest.CREATOR.createFromParcel(parcel)
        println("ClientRequest: package=${request.partnerPackage} scopes=${request.scopes.map { it.uri }} " +
            "tokens=${request.tokens.map { "${it.token} until ${it.expirationTimeMillis}" }} account=${request.account}")

        parcel.recycle()

        val statusParcel = Parcel.obtain()
        Status(1, 7, "network error", null, ConnectionError(7, 0, null, "no route to host")).writeToParcel(statusParcel, 0)
        statusParcel.setDataPosition(0)
        val status = Status.CREATOR.createFromParcel(statusParcel)
        println("Status: code=${status.code} message=${status.statusMessage} " +
            "error=${status.connectionError.code} ${status.connectionError.message}")
        statusParcel.recycle()

        val sink = ArrayList<Any?>()
        val completion = object : r2.c<h_2> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<h_2>) {}
        }
        val source = J2.d_2 { collector, continuation ->
            for (value in listOf("a", "b", "c")) collector.h(value, continuation)
            h_2.a
        }
        // The same completion goes to the constructor and to the call, and its resumeWith ignores
        // what it gets, so only the sink shows the outcome.
        CollectorJob(source, X.a_2 { sink.add(it) }, completion).h(object : G2.v {}, completion)
        println("CollectorJob sink: $sink")
    }
}
