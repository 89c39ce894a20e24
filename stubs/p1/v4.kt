// Stand-in for the runtime's result check: rethrows the failure that a kotlin.Result carries.
package p1

object v4 {
    fun b(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
