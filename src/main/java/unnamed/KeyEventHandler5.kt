/*
 * A single-method interface, so a lambda can map a KeyEvent to an Int.
 */
package unnamed

import android.view.KeyEvent

fun interface KeyEventHandler5 {
    fun onKeyEvent(event: KeyEvent): Int
}
