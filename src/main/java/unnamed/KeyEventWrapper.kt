package unnamed

import android.view.KeyEvent
import kotlin.jvm.JvmInline

/**
 * This `@JvmInline value class` is a thin wrapper around
 * [android.view.KeyEvent] [nativeKeyEvent].
 *
 * @param nativeKeyEvent The wrapped Android key event.
 */
@JvmInline
value class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    /**
     * Prints the wrapped event under its property name, in the style of a data class.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
