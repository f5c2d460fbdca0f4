package unnamed

import android.view.KeyEvent

/** Key event helpers ([KeyEventUtils3]) under the name the numeric key handler calls. */
object KeyEvents {
    /** 2 for a key-down event, 1 for a key-up event, 0 for any other action. */
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = KeyEventUtils3.getType(event)
}
