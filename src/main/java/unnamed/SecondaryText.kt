/*
 * Unpacks raw numeric arguments back into the typed values that Material 3's Text takes, then
 * draws the text in a single call. Colour, letter spacing and overflow arrive as plain numbers and
 * are decoded inline; a null style or callback falls back to LocalTextStyle.current or a no-op.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3's Text with all its arguments in order, as the auto-sized banner text calls it. The
 * values the caller leaves out come as zeros: a 0 colour or letter spacing, a 0 overflow and 0 min
 * lines take Text's defaults (unspecified colour and spacing, clip, one line).
 */
object SecondaryText {
    /**
     * A nonzero colour is reread as the unsigned packed form Color takes. Letter spacing splits
     * into two halves: the low 32 bits are the float's bits, and a high word of 2 picks Em, while
     * any other high word picks Sp. For example, a high word of 2 over the bits of 0.5f gives
     * 0.5.em. A minLines of 0 or below becomes 1.
     */
    @Composable
    fun render(
        text: String,
        modifier: Modifier,
        color: Long,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: TextUnit,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
    ) = Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(
            Float.fromBits(letterSpacing.toInt()),
            if (letterSpacing ushr 32 == 2L) androidx.compose.ui.unit.TextUnitType.Em else androidx.compose.ui.unit.TextUnitType.Sp,
        ),
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = when (overflow) {
            // The overflow code maps by value: 2 gives an ellipsis.
            2 -> TextOverflow.Ellipsis
            // Code 3 draws past the bounds; 0, 1 and any other code clip.
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines.coerceAtLeast(1),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
