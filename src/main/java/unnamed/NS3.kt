/*
 * Rebuilds a SpanStyle from flattened arguments. The local given helper reads the default mask,
 * and every argument whose bit is set is replaced by Unspecified (colours and text units) or by
 * null (the object arguments). Colours are rebuilt from their raw ULong bits, and the two text
 * units are decoded by textUnit.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * SpanStyle's constructor in its compiled form: colours and text units as packed Longs, and
 * [defaults] the mask of the arguments left at their default (bit 0 = color ... bit 13 = shadow).
 */
fun NS3(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
): SpanStyle {
    // A clear bit means the caller passed that argument. For example, defaults = 2 leaves fontSize
    // at TextUnit.Unspecified and uses every other argument as passed.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Object arguments whose bit is clear are used as passed, so null still reaches SpanStyle as
    // null.
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight.takeIf { given(2) },
        fontStyle = fontStyle.takeIf { given(3) },
        fontSynthesis = fontSynthesis.takeIf { given(4) },
        fontFamily = fontFamily.takeIf { given(5) },
        fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
        letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift.takeIf { given(8) },
        textGeometricTransform = textGeometricTransform.takeIf { given(9) },
        localeList = localeList.takeIf { given(10) },
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration.takeIf { given(12) },
        shadow = shadow.takeIf { given(13) },
    )
}

/** A TextUnit from its packed form: the unit type in bits 32..39 (1 = sp, 2 = em), the value below. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // Worked example: packed = 0x141800000 masks to 0x100000000, and its low 32 bits 0x41800000 as
    // float bits are 16.0f, giving 16.sp.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    // Any other type byte, including 0, falls through to TextUnit.Unspecified and ignores the
    // value bits.
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}
