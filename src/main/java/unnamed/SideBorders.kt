package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** One side's border line. */
typealias SideBorder = BorderStyle

/** Lines on the given sides of the element (none where a side is null). */
fun Modifier.sideBorders(
    start: BorderStyle? = null,
    top: BorderStyle? = null,
    end: BorderStyle? = null,
    bottom: BorderStyle? = null,
): Modifier = borders(start, top, end, bottom)

/** [sideBorders] with Compose's BorderStroke per side (the mover's tab row draws its top line so). */
fun Modifier.sideBorder(
    start: BorderStroke? = null,
    top: BorderStroke? = null,
    end: BorderStroke? = null,
    bottom: BorderStroke? = null,
): Modifier = sideBorders(start?.toSideBorder(), top?.toSideBorder(), end?.toSideBorder(), bottom?.toSideBorder())

/** A stroke's width and solid colour as a border line (a non-solid brush draws black). */
private fun BorderStroke.toSideBorder(): BorderStyle =
    BorderStyle(width, (brush as? SolidColor)?.value ?: Color.Black)
