/*
 * Forwards every input-connection call to the wrapped target except two: private IME commands are
 * swallowed and reported as handled, and content commits are rejected.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo

class BlockingInputConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
    override fun performPrivateCommand(action: String?, data: Bundle?) = true

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?) =
        false
}
