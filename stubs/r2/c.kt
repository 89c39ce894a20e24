// Stand-in for the runtime's continuation type: Kotlin's own Continuation.
package r2

typealias c<T> = kotlin.coroutines.Continuation<T>
