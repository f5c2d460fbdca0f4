package unnamed

import androidx.compose.ui.Modifier

/** One edge's border line: stroke width and colour. */
typealias EdgeBorder = BorderStyle

/** Lines on the given edges of the element (none where an edge is null), drawn as [borders] draws them. */
fun Modifier.edgeBorders(
    start: EdgeBorder? = null,
    top: EdgeBorder? = null,
    end: EdgeBorder? = null,
    bottom: EdgeBorder? = null,
): Modifier = borders(start, top, end, bottom)
