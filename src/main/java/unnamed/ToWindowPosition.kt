package unnamed

import androidx.compose.ui.geometry.Offset

/** LayoutCoordinates.localToWindow on packed offsets (SizeTracker). */
fun PlacedCoordinates.toWindowPosition(packed: Long): Long = localToWindow(Offset(packed)).packedValue

/** The layout's size packed as Compose's IntSize (width in the upper 32 bits, height in the lower). */
fun PlacedCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
