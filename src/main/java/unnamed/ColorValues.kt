package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color, under the name some screens give it. */
typealias ColorValues = Color

fun Color.Companion.unspecified(): Color = Color.Unspecified

val Color.Companion.UNSPECIFIED: Color get() = Color.Unspecified

/** The packed value of the sRGB color [argb]. */
fun Color.Companion.fromArgb(argb: Int): Long = ColorConverter.fromArgb(argb)

typealias ColorValue = Color

/** The filter chip's unselected container colour (ChipButton's EW(EW.l), transparent). */
val Color.Companion.containerDefault: Color get() = EW(EW.l)

/** The color whose packed value is [packed]. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

val Color.Companion.unspecified: Color get() = Color.Unspecified

/** The button labels' weight (the app's buttons draw their labels bold). */
val Color.Companion.buttonFontWeight: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Bold

/** The selected tab's title weight, and the others'. */
val Color.Companion.fontWeightBold: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Bold

val Color.Companion.fontWeightNormal: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Normal
