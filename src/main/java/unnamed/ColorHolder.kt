package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color; the app code also keeps colors as the packed Long of their value. */
typealias ColorHolder = Color

/** The color whose packed value is [colorInt]. */
fun ColorHolder(colorInt: Long): Color = Color(colorInt.toULong())

/** [color] with its alpha replaced by [alpha]. */
fun Color.Companion.withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

fun Color.Companion.withAlpha(alpha: Float, packed: Long): Long =
    Color(packed.toULong()).copy(alpha = alpha).value.toLong()

/** [colorInt] itself, for callers that hold it as a Compose color already. */
fun ColorHolder(colorInt: Color): Color = colorInt
