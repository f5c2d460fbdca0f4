/*
 * Declares three callbacks for an action: start, stop and cancel.
 */
package unnamed

interface ActionCallbacks {
    fun onStart()
    fun onStop()
    fun onCancel()
}
