package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The text in an HTML span of the packed Compose colour [color] (the texts are shown as HTML). */
fun String.styleSpanColor(color: Long): String =
    "<span style=\"color:#%06X\">%s</span>".format(Color(color.toULong()).toArgb() and 0xFFFFFF, this)
