/*
 * Places every measured child at offset (0, 0) in list order, stacking them on one another.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class MeasuredChildrenPlacer(private val list: ArrayList<Placeable>) :
    Function1<PlacementScope, Unit> {
    override fun invoke(context: PlacementScope) {
        (0..list.size-1).forEach {
            val currentIndex = list.get(it)
            context.place(currentIndex, 0, 0)
        }
    }

}
