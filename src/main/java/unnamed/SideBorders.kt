package unnamed

import androidx.compose.ui.Modifier

/** One side's border line. */
typealias SideBorder = BorderStyle

/** Lines on the given sides of the element (none where a side is null). */
fun Modifier.sideBorders(
    start: BorderStyle? = null,
    top: BorderStyle? = null,
    end: BorderStyle? = null,
    bottom: BorderStyle? = null,
): Modifier = borders(start, top, end, bottom)
