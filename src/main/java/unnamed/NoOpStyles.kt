/*
 * Holds one shared CharacterStyle whose updateDrawState leaves the paint untouched, so applying it
 * changes nothing.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

object NoOpStyles {
    val noOpStyle: CharacterStyle =
        object : CharacterStyle() {
            override fun updateDrawState(paint: TextPaint) = Unit
        }
}
