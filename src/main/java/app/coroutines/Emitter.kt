/*
 * h calls sink.a with the value first and then returns h_2.a every time, never reading its c<h_2>
 * argument.
 */
package app.coroutines

import app.binding.ext.p_2
import p2.h_2
import r2.c

/**
 * The collector that CollectorJob hands to its source: each value it is handed goes to the sink.
 * Like MultiTypeParcelCreator, [type] is a type number; 0 is this collector.
 */
class Emitter(val type: Int, val sink: X.a_2) : p_2<Any?, c<h_2>, Any?> {

    override fun h(p1: Any?, p2: c<h_2>): Any? {
        sink.a(p1)
        return h_2.a
    }
}
