/*
 * Offers two showText overloads that pass every argument unchanged and in the same order to
 * TextComposable.text, so a caller holding the colour as a raw Long and one holding a Color reach
 * the same text renderer. The object keeps no state, and the overloads differ only in the colour
 * parameter's type. The composer, the two changed flags and the defaults mask pass through
 * untouched, so their bits mean whatever TextComposable.text reads them as.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Material 3's Text in its compiled form (explicit composer, default mask) under the name the hand-written composables
 * call it by (`Surface.showText(...)`: PrimaryButtonSpinnerHolder, PullRefreshContent); [TextComposable.text] serves it.
 */
object Surface {
    /**
     * Takes the colour as a Long; Kotlin picks the TextComposable.text overload that matches this
     * argument's type.
     */
    fun showText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /**
     * Takes the colour as a Color. Every other parameter matches the Long overload, so a change to
     * one list must be made in both.
     */
    fun showText(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
