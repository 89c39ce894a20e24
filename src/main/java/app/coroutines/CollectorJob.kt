/*
 * Runs one collection as a resumable state machine: h makes a fresh instance via j and starts it
 * with l, which hands source.C an Emitter wrapping sink, then returns either the suspension marker
 * or h_2.a.
 */
package app.coroutines

import G2.v
import J2.d_2
import p1.v4
import p2.h_2
import r2.c
import t2.g_2
import app.binding.ext.p_2

class CollectorJob(val source: d_2, val sink: X.a_2, completion: c<h_2>?) :
    g_2(2, completion), p_2<v, c<h_2>, Any?> {

    override fun j(value: Any?, completion: c<*>?): c<h_2> {
        // Each start gets its own instance, so label state is never shared between runs.
        return CollectorJob(this.source, this.sink, completion as c<h_2>?)
    }

    // 0 = not started, 1 = resumed after source.C has suspended
    var label: Int = 0

    override fun l(result: Any?): Any? {
        val suspended: Any = s2.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v4.b(result)
                val collector = Emitter(0, sink)
                // Set before the call so that a resume after suspension enters branch 1 rather
                // than restarting.
                label = 1
                if (source.C(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                v4.b(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return h_2.a
    }

    override fun h(scope: v, completion: c<h_2>): Any? {
        return (j(scope, completion) as CollectorJob).l(h_2.a)
    }
}
