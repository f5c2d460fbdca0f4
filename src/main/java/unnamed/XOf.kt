package unnamed

import androidx.compose.ui.geometry.Offset

/** The offset's x (PolyFitUtils feeds each axis of a position to its own history). */
fun Offset.xOf(): Float = x

/** The offset's y. */
fun Offset.yOf(): Float = y
