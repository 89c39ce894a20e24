/*
 * Its one method h turns a P1 and a P2 into an R.
 */
package app.binding.ext

/** A function of two arguments. */
interface p_2<P1, P2, R> {
    fun h(p1: P1, p2: P2): R
}
