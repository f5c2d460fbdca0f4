/*
 * Callback interface receiving a progress result, a text message, or a dismissal.
 */
package unnamed

interface ResultListener2 {
    fun onResult(result: WorkSpecProgress)

    fun onMessage(message: String)

    fun onDismiss()
}
