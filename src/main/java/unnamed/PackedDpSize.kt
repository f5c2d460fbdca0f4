package unnamed

import androidx.compose.ui.unit.DpSize

/** Compose's [DpSize] (a width and height in dp packed into one Long) under the name the popup and shape code use. */
typealias PackedDpSize = DpSize

/** The width, in dp, of a DpSize in its packed form (the high 32 bits). */
fun DpSize.Companion.widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** The height, in dp, of a DpSize in its packed form (the low 32 bits). */
fun DpSize.Companion.heightOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
