package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's packed Offset (x in the upper 32 bits, as float bits), read by SizeTracker. */
object PackedOffsets {
    fun x(packed: Long): Float = Offset(packed).x
}
