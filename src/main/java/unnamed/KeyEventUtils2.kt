/*
 * Recognizes Enter-style keys (D-pad center, Enter and numpad Enter) and splits them by action
 * type, so a caller can tell the type-1 check in isEnterKeyUp from the type-2 check in
 * isEnterKeyRepeat.
 */
package unnamed

import android.view.KeyEvent
import android.view.ViewConfiguration

object KeyEventUtils2 {
    @JvmField
    val defaultFlags: Int = 0

    @JvmField
    val tapTimeout: Long = ViewConfiguration.getTapTimeout().toLong()

    @JvmStatic
    fun isEnterKeyUp(event: KeyEvent): Boolean {
        // Only events whose action type matches 1 go on to the key-code checks; any other event
        // returns false.
        if (KeyActionTypes.sameType(KeyEventUtils3.getActionType(event), 1)) {
            // The key code is taken from the upper 32 bits of the packed key value and compared
            // against the three Android Enter-style codes.
            val code = (KeyEventUtils3.toComposeKey(event) shr 32).toInt()
            val keyDpadCenter = 23
            if (code == keyDpadCenter) {
                return true
            }
            val keyEnter = 66
            if (code == keyEnter) {
                return true
            }
            val numpadEnter = 160
            if (code == numpadEnter) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isEnterKeyRepeat(event: KeyEvent): Boolean {
        if (KeyActionTypes.sameType(KeyEventUtils3.getActionType(event), 2)) {
            val code = (KeyEventUtils3.toComposeKey(event) shr 32).toInt()
            val keyDpadCenter = 23
            if (code == keyDpadCenter) {
                return true
            }
            val keyEnter = 66
            if (code == keyEnter) {
                return true
            }
            val numpadEnter = 160
            if (code == numpadEnter) {
                return true
            }
        }
        return false
    }
}
