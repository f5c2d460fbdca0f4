/*
 * Maps each argument of this entry point onto Material 3's Text and runs it with the caller's
 * composer. A composable lambda is built, in which every masked parameter gets Text's own default,
 * packed values are unwrapped, and nullable style parts (font style, weight, family, decoration,
 * alignment) pass through as given. The lambda is then called directly as a (Composer, Int)
 * function. The suppression lets this file reach constructors Compose keeps internal, such as
 * TextUnit and TextOverflow built from their raw values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
 * Material 3's Text(String, ...) in the form that composition code written out by hand calls:
 * its 17 parameters in order (colors and text units packed, overflow as its value), then the
 * composer, the change flags and the default mask (bit n set: parameter n takes its default).
 */
@Suppress("UNCHECKED_CAST")
fun ButtonText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Bit n of the mask stands for parameter n in Text's order. For example, a default of 4
    // (binary 100) sets only bit 2, so only color falls back to Color.Unspecified.
    fun isDefault(index: Int) = (default and (1 shl index)) != 0
    // A packed text unit becomes TextUnit.Unspecified when its bit is set, whatever the packed
    // value holds. For example, with bit 3 set, fontSize is Unspecified.
    fun unit(index: Int, packed: Long) = if (isDefault(index)) TextUnit.Unspecified else TextUnit(packed)
    // A null modifier or style counts as defaulted too, and style then reads LocalTextStyle.
    // softWrap is true when defaulted, otherwise the passed flag. The lambda later gets only the
    // lowest bit of changed.
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = unit(3, fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = unit(7, letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = unit(10, lineHeight),
            overflow = if (isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = isDefault(12) || softWrap,
            maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(14)) 1 else minLines,
            onTextLayout = if (isDefault(15)) null else onTextLayout,
            style = if (isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
