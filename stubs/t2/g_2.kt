// Stand-in for the runtime's base of a suspend lambda: resuming it runs l and hands the outcome,
// or the exception that l threw, to the completion, unless l suspended again.
package t2

import p2.h_2
import r2.c
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * arity is ignored here, while Kotlin's SuspendLambda keeps it as getArity()'s result.
 */
abstract class g_2(arity: Int, private val completion: c<*>?) : c<Any?> {

    abstract fun l(result: Any?): Any?

    abstract fun j(value: Any?, completion: c<*>?): c<h_2>

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = l(result)
            if (value === s2.a_2.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as c<Any?>?)?.resumeWith(outcome)
    }
}
