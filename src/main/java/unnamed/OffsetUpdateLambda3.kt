/*
 * Places the stored placeable shifted left by offset pixels, at vertical position zero.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Lambda for layout offset update
 */
internal class OffsetUpdateLambda3(private val animation: Placeable, private val offset: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        p1.place(animation, -offset, 0)
    }
}
