package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Key handler that triggers the search action when the key checked against [SH1.t]
 * is released while the query is empty. Never consumes the event.
 */
class KeyEventSearchTrigger(val viewModel: SearchToolbarState) : Function1<eI1, Boolean> {

    /**
     * Search fires only for the matching key and only while the query is empty.
     */
    override fun invoke(event: eI1): Boolean {
        val nativeEvent: KeyEvent = event.a
        if (gI1.a(hI1.b(nativeEvent), 1) && SH1.b(JI1.a(nativeEvent.keyCode), SH1.t)) {
            if ((viewModel.query.value as CharSequence).length == 0) {
                viewModel.submitSearch(1)
            }
        }
        // Returns false so the key event keeps propagating to other handlers.
        return false
    }
}

/** Compose's key event (the type onKeyEvent hands over) under its lost name; [a] is its Android event. */
private typealias eI1 = androidx.compose.ui.input.key.KeyEvent

private val eI1.a: KeyEvent get() = nativeKeyEvent

/** The Compose type of an Android key event. */
private object hI1 {
    fun b(event: KeyEvent): KeyEventType = androidx.compose.ui.input.key.KeyEvent(event).type
}

/** Whether a key event type is the one of the given raw value (0 unknown, 1 key up, 2 key down). */
private object gI1 {
    fun a(type: KeyEventType, raw: Int): Boolean =
        type == when (raw) { 1 -> KeyEventType.KeyUp; 2 -> KeyEventType.KeyDown; else -> KeyEventType.Unknown }
}

/** The Compose key of an Android key code. */
private object JI1 {
    fun a(keyCode: Int): Key = Key(keyCode)
}

/** Key comparison, and the key that resets the search: Backspace on the empty query. */
private object SH1 {
    val t: Key = Key.Backspace

    fun b(key: Key, other: Key): Boolean = key == other
}

/** The compiled default-argument call: [mask] 1 keeps the query and submits it with the status chips cleared. */
@Suppress("UNUSED_PARAMETER")
private fun SearchToolbarState.submitSearch(mask: Int): Unit = submitSearch(status = null)
