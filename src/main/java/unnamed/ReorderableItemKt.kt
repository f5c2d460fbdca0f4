/*
 * Wraps a reorderable list item in a Box and layers it according to drag state. ReorderableItem
 * forwards to ReorderableItemContent. That function matches the item against the state's dragging
 * item and its dropped item, by index when one is given and by key otherwise. A dragged or
 * dropping item is raised to zIndex 1 with a graphics layer built from the state, while other
 * items get the animated modifier. The content lambda receives whether the item is being dragged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

@Composable
fun ModifierFactory.ReorderableItem(
    reorderableState: ContentBounds,
    key: String,
    modifier: Modifier = Modifier,
    index: Int? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    // Here matching is always by key, because index is passed as null. Enabled is passed as false.
    ReorderableItemContent(
        state = reorderableState,
        key = key,
        modifier = modifier,
        animatedModifier = Modifier.createAnimatedModifier(),
        enabled = false,
        index = null,
        content = content
    )
}

@Composable
fun ReorderableItemContent(
    state: ContentBounds,
    key: String,
    modifier: Modifier,
    animatedModifier: Modifier,
    enabled: Boolean,
    index: Int?,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    // A null dragging item makes the key comparison false, so nothing counts as dragged.
    val isDragging = if (index != null) {
        index == state.draggingItemIndex()
    } else {
        key == state.draggingItem.value?.let { state.keyOf(it) }
    }
    val zIndexModifier = if (isDragging) {
        // remember keeps one layer block per enabled and state pair across recompositions.
        Modifier.zIndex(1f).graphicsLayer(remember(enabled, state) { DraggingItemLayer(enabled, state) })
    } else {
        // An item that was just released keeps drawing above its neighbours
        val droppedItem = state.droppedItem.current()
        val isDropping = if (index != null) {
            index == droppedItem?.index
        } else {
            key == droppedItem?.key
        }
        // A dropping item stays at zIndex 1 so it draws above its neighbours while it settles.
        if (isDropping) {
            Modifier.zIndex(1f).graphicsLayer(remember(enabled, state) { DroppingItemLayer(enabled, state) })
        } else {
            animatedModifier
        }
    }
    Box(modifier = modifier.then(zIndexModifier), propagateMinConstraints = false, contentAlignment = Alignment.TopStart) {
        content(isDragging)
    }
}
