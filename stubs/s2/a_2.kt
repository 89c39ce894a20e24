// Stand-in for the runtime's holder of the suspended marker: hands on Kotlin's own.
package s2

object a_2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
