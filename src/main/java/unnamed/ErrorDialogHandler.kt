/*
 * Runs as a callback chosen by kind: kind 0 shows an error dialog built from a fresh Exception,
 * and any other kind only casts its input to NoOpEvent.
 */
package unnamed

import java.net.ConnectException as ConnectionException

class ErrorDialogHandler(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind 0 gets anything other than a
                // DebugMenuButton.
                input as DebugMenuButton
                val throwable = Exception()

                val wrapped = ApiError2("", throwable)
                val connectionError = throwable.isInstanceOfAny(ConnectionException::class.java)

                // Title and message come from the same flag, so the dialog never mixes connection
                // and server texts.
                val title = if (connectionError) R.string.error_dialog_connection_error_title else R.string.error_dialog_server_error_title
                val message = if (connectionError) R.string.error_dialog_connection_error_message else R.string.error_dialog_server_error_message

                showAlertFragment(ErrorDialogModel(57, getStringRes(title), getStringRes(message)))
            }
            else -> input as NoOpEvent
        }
    }
}
