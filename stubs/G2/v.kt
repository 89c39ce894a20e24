// Stand-in for the coroutine scope that CollectorJob is handed: nothing is called on it.
package G2

interface v
