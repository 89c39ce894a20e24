/*
 * Drives CollectorJob through a source that finishes at once, one that suspends and is resumed
 * with success, one resumed with failure, and a label it must refuse. Completion records what the
 * job's completion is resumed with, so each case can tell a direct return from a later resume.
 */
package app.coroutines

import J2.d_2
import X.a_2
import p2.h_2
import r2.c
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CollectorJobTest {

    private val scope = object : G2.v {}

    /** Keeps what the job's completion is resumed with. */
    private class Completion : c<h_2> {
        var result: Result<h_2>? = null
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<h_2>) {
            this.result = result
        }
    }

    @Test
    fun collectsSuspendsAndFails() {
        val sink = ArrayList<Any?>()
        val completion = Completion()
        val threeValues = d_2 { collector, continuation ->
            for (value in listOf(1, 2, 3)) collector.h(value, continuation)
            h_2.a
        }
        assertSame(h_2.a, CollectorJob(threeValues, a_2 { sink.add(it) }, completion).h(scope, completion))
        assertEquals(listOf(1, 2, 3), sink)
        // A direct return must leave the completion unresumed, because the value went to the
        // caller instead.
        assertNull(completion.result)

        // A source that suspends after its value is resumed later through the continuation it was handed.
        var resume: c<h_2>? = null
        val suspending = d_2 { collector, continuation ->
            collector.h(4, continuation)
            resume = continuation
            COROUTINE_SUSPENDED
        }
        assertSame(COROUTINE_SUSPENDED, CollectorJob(suspending, a_2 { sink.add(it) }, completion).h(scope, completion))
        assertEquals(listOf(1, 2, 3, 4), sink)
        resume!!.resumeWith(Result.success(h_2.a))
        assertEquals(Result.success(h_2.a), completion.result)

        val failed = Completion()
        // This run adds a second 4 to the sink, which is not checked again. It also overwrites
        // resume with this job's continuation, so the failure below reaches failed.
        CollectorJob(suspending, a_2 { sink.add(it) }, failed).h(scope, failed)
        val failure = IllegalArgumentException("source failed")
        resume!!.resumeWith(Result.failure(failure))
        // The very exception object must arrive, not a wrapper or a copy.
        assertSame(failure, failed.result!!.exceptionOrNull())

        val job = CollectorJob(threeValues, a_2 { sink.add(it) }, completion)
        // With label forced to 2, the call below must throw an IllegalStateException with exactly
        // this message.
        job.label = 2
        val error = assertThrows(IllegalStateException::class.java) { job.l(h_2.a) }
        assertEquals("call to 'resume' before 'invoke' with coroutine", error.message)
    }
}
