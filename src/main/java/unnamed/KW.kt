package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Compose's colour functions under their lost name; colours are packed values, as EW gives them. */
object KW {
    /** The packed colour of an ARGB int. */
    fun b(argb: Int): Long = Color(argb).a

    /** The relative luminance, 0 for black to 1 for white. */
    fun h(color: Long): Float = EW(color).luminance()

    fun i(color: Long): Int = EW(color).toArgb()
}
