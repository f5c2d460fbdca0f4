/*
 * Maps a platform KeyEvent to an integer command code, with 0 for any key it does not handle. The
 * callback decides the branch. When it accepts the event, letters and Insert map to one set of
 * codes. When it does not, Ctrl yields 0, Shift picks a second set of navigation codes, and keys
 * with no modifier map to movement and editing codes.
 */
package unnamed

import android.view.KeyEvent

class KeyEventMapper(private val callback: (KeyEventWrapper) -> Boolean) : KeyEventHandler5 {

    override fun onKeyEvent(event: KeyEvent): Int {
        // First callback pass: if it accepts and Shift is held, only Z gets a code, so an accepted
        // Shift+Z yields 47, the same code an accepted Y gets below.
        val preConsumeEvent = callback.invoke(KeyEventWrapper(event))

        return if (preConsumeEvent && event.isShiftPressed) {
            when {
                !LayoutUtils2.toPackedLong(event.keyCode).sameCode(KeyCodes.keyZ) -> 0
                else -> 47
            }
        } else {
            // Reached when the first result was false or Shift is up, and it calls the callback
            // again for the same event, so the callback can run twice per key press.
            val consumeEvent = callback.invoke(KeyEventWrapper(event))
            when {
                consumeEvent -> {
                    val key = KeyEventUtils3.toComposeKey(event)
                    when {
                        // Insert shares C's code 17 here, but with Shift alone it maps to 18, the
                        // code V gets.
                        key.sameCode(KeyCodes.keyC) || key.sameCode(KeyCodes.insert) -> 17
                        key.sameCode(KeyCodes.keyV) -> 18
                        key.sameCode(KeyCodes.keyX) -> 19
                        key.sameCode(KeyCodes.keyA) -> 26
                        key.sameCode(KeyCodes.keyY) -> 47
                        key.sameCode(KeyCodes.keyZ) -> 46
                        else -> 0
                    }
                }

                // Ctrl without callback acceptance yields 0 for every key, so Ctrl+Left never
                // reaches the plain arrow codes.
                event.isCtrlPressed -> 0
                // Example: Shift+Left gives 27 here, while Left alone gives 1 in the last branch;
                // Home and End become 39 and 40 instead of 7 and 8.
                event.isShiftPressed -> {
                    val key = LayoutUtils2.toPackedLong(event.keyCode)
                    when {
                        key.sameCode(KeyCodes.directionLeft) -> 27
                        key.sameCode(KeyCodes.directionRight) -> 28
                        key.sameCode(KeyCodes.directionUp) -> 29
                        key.sameCode(KeyCodes.directionDown) -> 30
                        key.sameCode(KeyCodes.pageUp) -> 31
                        key.sameCode(KeyCodes.pageDown) -> 32
                        key.sameCode(KeyCodes.moveHome) -> 39
                        key.sameCode(KeyCodes.moveEnd) -> 40
                        key.sameCode(KeyCodes.insert) -> 18
                        else -> 0
                    }
                }

                else -> {
                    val key = LayoutUtils2.toPackedLong(event.keyCode)
                    when {
                        key.sameCode(KeyCodes.directionLeft) -> 1
                        key.sameCode(KeyCodes.directionRight) -> 2
                        key.sameCode(KeyCodes.directionUp) -> 11
                        key.sameCode(KeyCodes.directionDown) -> 12
                        key.sameCode(KeyCodes.pageUp) -> 13
                        key.sameCode(KeyCodes.pageDown) -> 14
                        key.sameCode(KeyCodes.moveHome) -> 7
                        key.sameCode(KeyCodes.moveEnd) -> 8
                        key.sameCode(KeyCodes.enter) -> 44
                        key.sameCode(KeyCodes.backspace) -> 20
                        key.sameCode(KeyCodes.delete) -> 21
                        // Dedicated paste, cut and copy keys reuse the codes of accepted V, X and
                        // C (18, 19 and 17).
                        key.sameCode(KeyCodes.paste) -> 18
                        key.sameCode(KeyCodes.cut) -> 19
                        key.sameCode(KeyCodes.copy) -> 17
                        key.sameCode(KeyCodes.tab) -> 45
                        else -> 0
                    }
                }
            }
        }
    }
}
