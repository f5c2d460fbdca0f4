/*
 * Wraps an optional InputConnection and forwards closing, code-point deletion and handler lookup
 * to it.
 */
package unnamed

import android.os.Handler
import android.view.inputmethod.InputConnection

public open class ConnectionWrapper(
    inputConnection: InputConnection?,
    cleanupCallback: CleanupCallback,
) : InputConnectionWrapperBase(inputConnection, cleanupCallback) {
    override fun closeConnection(inputConnection: InputConnection) {
        inputConnection.closeConnection()
    }

    /**
     * With no wrapped connection this reports false and deletes nothing.
     */
    override fun deleteSurroundingTextInCodePoints(before: Int, after: Int): Boolean =
        inputConnection?.deleteSurroundingTextInCodePoints(before, after) ?: false

    /**
     * Null when there is no wrapped connection or it has no handler.
     */
    override fun getHandler(): Handler? = inputConnection?.handler
}
