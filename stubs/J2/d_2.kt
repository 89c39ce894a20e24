// Stand-in for the flow type: C sends its values to the collector and returns h_2.a, or
// COROUTINE_SUSPENDED when it suspends (it then resumes the completion later).
package J2

import app.binding.ext.p_2
import p2.h_2
import r2.c

fun interface d_2 {
    fun C(collector: p_2<Any?, c<h_2>, Any?>, completion: c<h_2>): Any?
}
