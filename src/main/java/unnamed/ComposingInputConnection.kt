package unnamed

import android.view.inputmethod.InputConnection

/**
 * An [InputConnection] with one additional callback.
 */
interface ComposingInputConnection : InputConnection {

    /**
     * This is the only member added to InputConnection.
     */
    fun flushComposition()
}
