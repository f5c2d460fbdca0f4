package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * The return type is nullable, so implementations may offer no connection.
 */
interface InputConnectionFactory {

    /**
     * Creates new [InputConnection] for provided [EditorInfo].
     */
    fun createInputConnection(editorInfo: EditorInfo): InputConnection?
}
