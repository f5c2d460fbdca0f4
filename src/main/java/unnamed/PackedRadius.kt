package unnamed

import androidx.compose.ui.geometry.CornerRadius

/** The two axes of a corner radius, as OutlineClipper reads them from its round rect's corners. */
object PackedRadius {
    fun x(radius: CornerRadius): Float = radius.x

    fun y(radius: CornerRadius): Float = radius.y
}
