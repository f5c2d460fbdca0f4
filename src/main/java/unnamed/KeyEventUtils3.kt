package unnamed

import android.view.KeyEvent

/** Reads Android key events as Compose does: event types 1 (key up) and 2 (key down), packed keys. */
object KeyEventUtils3 {
    /** 2 for a key-down event, 1 for a key-up event, 0 for any other action. */
    @JvmStatic
    fun getActionType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic
    fun getType(event: KeyEvent): Int = getActionType(event)

    /** The event's key code packed as a Compose key: the code in the upper 32 bits. */
    @JvmStatic
    fun toComposeKey(event: KeyEvent): Long = keyCodeOf(event.keyCode).code
}

/** [KeyEventUtils3.getActionType] of this event, as the numeric field's key handler reads it. */
fun KeyEvent.getActionType(): Int = KeyEventUtils3.getActionType(this)
