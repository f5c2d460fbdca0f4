package unnamed

import android.content.res.Resources
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The inbox banner pager's size callback (PagerItemContent, on each banner's onGloballyPositioned): keeps the
 * banner's laid-out height in dp in [heightState], which the pager's pages then take as their minimum height.
 */
class PageIndexState(private val heightState: MutableState2<Int>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.value = (coordinates.size.height / Resources.getSystem().displayMetrics.density).toInt()
    }
}
