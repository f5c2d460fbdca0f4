package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color, under the name some screens give it. */
typealias ColorValues = Color

fun Color.Companion.unspecified(): Color = Color.Unspecified

val Color.Companion.UNSPECIFIED: Color get() = Color.Unspecified

/** The packed value of the sRGB color [argb]. */
fun Color.Companion.fromArgb(argb: Int): Long = ColorConverter.fromArgb(argb)

typealias ColorValue = Color

/** The color whose packed value is [packed]. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

val Color.Companion.unspecified: Color get() = Color.Unspecified
