package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Shapes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The shape of a tappable row (EmptyStateContent2): the theme's medium shape, as the sibling add row clips to. */
val Shapes.itemShape: Shape get() = medium

/** A click with the theme's ripple (foundation's clickable). */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * The add row's click under a filter state's item groups (EmptyStateContent2): adds one new, empty item group,
 * as the messenger's add callback adds a titled one (MessengerCallbacks kind 0).
 */
class FilterGroupAddAction(private val state: EnquiryFilterState) : () -> Unit {
    override fun invoke() {
        state.categoriesStates.add(ItemCategory(mutableStateOf(""), expanded = false))
    }
}
