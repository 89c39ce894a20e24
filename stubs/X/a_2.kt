// Stand-in for the sink type that collected values go to; callers hand in their own.
package X

fun interface a_2 {
    fun a(value: Any?)
}
