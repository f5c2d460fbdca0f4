/*
 * Hooks for reporting an operation's start, success or failure.
 */
package unnamed

interface ProgressCallback {
    fun onStart()
    fun onSuccess()
    fun onFailure()
}
