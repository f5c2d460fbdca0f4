/*
 * Callback interface for UI events: string pairs, plain messages, messages with a callback,
 * snackbar setup and navigation.
 */
package unnamed

interface UiEventListener {
    fun onPair(first: String, second: String)
    fun onActionWithCallback(message: String, callback: Function0<Unit>)
    fun onMessage(message: String)
    fun onConfigure(block: Function1<SnackBarBuilder, Unit>)
    fun onNavigate(destination: String)
}
