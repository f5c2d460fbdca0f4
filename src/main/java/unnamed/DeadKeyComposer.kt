package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

/** Composes incoming key events, returning null if we should continue
 * waiting for another key (like in the case of dead keys),
 * or returning the combined character, if present (the normal case).
 */
class DeadKeyComposer {

    var pendingDeadKey: Int? = null

    /** @return A resolved unicode character, or null.
     */
    fun compose(event: KeyEvent): Int? {
        val unicodeChar = event.unicodeChar
        val currentDeadKey = pendingDeadKey

        // A dead key only records its accent and returns null; a second dead key replaces the
        // first.
        if (unicodeChar and KeyCharacterMap.COMBINING_ACCENT != 0) {
            pendingDeadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        } else if (currentDeadKey != null) {
            pendingDeadKey = null
            // getDeadChar returns 0 when the pair does not combine, and the accent is then
            // dropped.
            val composed = KeyCharacterMap.getDeadChar(currentDeadKey, unicodeChar)
            return if (composed != 0) composed else unicodeChar
        }

        return unicodeChar
    }
}
