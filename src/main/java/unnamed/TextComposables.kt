/*
 * Holds two text composables. content shows a title in the mist color with the display medium
 * style from the current typography. SecondaryText passes every argument, in the same order, to
 * text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object TextComposables : CompiledText {

    /**
     * The mist color goes through toULong into Color's constructor, so its bits are read as
     * Compose's packed color value, not as an ARGB int.
     */
    val content = @Composable { title: String ->
        Text(
            text = title,
            color = androidx.compose.ui.graphics.Color(CraftsmenColors.colorMist.toULong()),
            style = LocalTypography.current.displayMedium,
        )
    }

    /** The same [text], for a secondary label. */
    fun SecondaryText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
