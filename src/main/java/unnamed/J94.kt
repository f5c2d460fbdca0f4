/*
 * Forwards Material 3 Text calls that arrive in two shapes. The composable b takes ordinary Kotlin
 * defaults and passes them straight on. The explicit-composer b wraps its String in an
 * AnnotatedString and renumbers its default mask for c. c then takes each argument or substitutes
 * Text's default, and composes Text into the caller's composer. Colours arrive as Long bit
 * patterns turned into Color, and text units as packed Longs decoded by textUnit.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material 3's Text under its lost name. The explicit-composer forms take the arguments in Text's
 * order with colours and text units packed, and a mask whose bit i marks argument i as left out
 * (its default applies).
 */
object J94 {
    /**
     * It has no minLines parameter, so Text's own minimum of one line applies. An overflow value
     * outside 1 to 3 falls back to clip rather than failing.
     */
    @Composable
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = LocalTextStyle.current,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight,
        // The overflow comes packed (1 clip, 2 ellipsis, 3 visible), as in the explicit-composer form below.
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == overflow }
            ?: TextOverflow.Clip,
        softWrap, maxLines, onTextLayout = onTextLayout, style = style,
    )

    /**
     * Mask bits 0 to 14 keep their positions, while bits 15 and 16 (onTextLayout and style in this
     * form) move up to 16 and 17 because c puts inline content at 15. For example, defaults =
     * 0x8000 becomes 0x10000, so c leaves onTextLayout out. Mask bits above 16 are dropped, and
     * bit 15 of the result is always clear.
     */
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = c(
        AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout, style,
        composer, changed, changed1, (defaults and 0x7FFF) or ((defaults and 0x18000) shl 1),
    )

    /** Text of an annotated string; argument 15 is the inline content, left out here. */
    @Suppress("UNCHECKED_CAST")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // True when the argument at index was supplied: with defaults = 0b100, given(2) is false
        // and the colour becomes Unspecified, while given(1) is true. A modifier, style or
        // onTextLayout that is supplied but null still gets its default.
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        // Built as a composable lambda and run at once with the caller's composer and 1 as its
        // changed value, so Text becomes part of the caller's composition.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as FontStyle? else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign as TextAlign? else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
                    .firstOrNull { it.hashCode() == overflow }
                    ?: TextOverflow.Clip else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(16)) onTextLayout ?: {} else ({}),
                style = if (given(17)) style ?: LocalTextStyle.current else LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A text unit from its packed form: the unit type in bits 32 and up, the float value below. */
    private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        // Type 1 is sp: a packed Long with 1 in the high half and the bits of 16f in the low half
        // gives 16.sp.
        1L -> Float.fromBits(packed.toInt()).sp
        // Type 2 is em; any other type, such as 0, gives Unspecified and the float bits are
        // ignored.
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
