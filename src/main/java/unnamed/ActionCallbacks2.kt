/*
 * Declares the pair of callbacks for confirming or cancelling an action.
 */
package unnamed

interface ActionCallbacks2 {
    fun onConfirm()
    fun onCancel()
}
