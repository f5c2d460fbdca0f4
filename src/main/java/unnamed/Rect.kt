package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Compose's geometry Rect, for the files of this package that name it without an import. */
typealias Rect = androidx.compose.ui.geometry.Rect

/** A rect at [offset] of [size]. */
fun Rect(offset: Offset, size: Size): Rect = androidx.compose.ui.geometry.Rect(offset, size)
