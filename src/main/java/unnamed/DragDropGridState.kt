package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The drag-and-drop state of the image upload card's LazyVerticalGrid (SwipeCardContent).
 *
 * A long press picks up the item under the finger ([onDragStart]); dragging moves it, and each time
 * its middle crosses another item [onMove] reports (from, to) and the dragged index follows. The drop
 * ([onDragInterrupted]) reports (start, end) to [onDragEnd] and animates the item back into its cell.
 * While the dragged item is closer than [scrollThreshold] px to the grid's top or bottom edge,
 * [autoscrollStep] is the amount to scroll by; DragDropEffect sends it to [scrollChannel], which
 * GridScrollEffect hands to [gridState]. [positionHolder] keeps the index the drag started at.
 */
class DragDropGridState(
    val gridState: LazyGridState,
    private val scope: CoroutineScope,
    private val scrollThreshold: Float,
    private val onMove: (DragPosition, DragPosition) -> Unit,
    private val onDragStarted: ((DragPosition) -> Unit)?,
    private val onDragEnd: Function2<*, *, *>,
    private val positionHolder: IntValueHolder,
) {
    /** The index of the item being dragged, or null. */
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    /** Scroll requests (px) while an item is dragged near an edge. */
    val scrollChannel: Channel<Float> = Channel(Channel.CONFLATED)

    private var draggingItemDraggedDelta by mutableStateOf(Offset.Zero)
    private var draggingItemInitialOffset by mutableStateOf(Offset.Zero)

    private val draggingItemLayoutInfo: LazyGridItemInfo?
        get() = gridState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** How far the dragged item is drawn from its cell. */
    val draggingItemOffset: Offset
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset.toOffset()
        } ?: Offset.Zero

    /** The item just dropped, while it animates back into its cell ([previousItemOffset]). */
    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    val previousItemOffset: Animatable<Offset, AnimationVector2D> = Animatable(Offset.Zero, Offset.VectorConverter)

    fun onDragStart(offset: Offset) {
        gridState.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                offset.x.toInt() in item.offset.x..(item.offset.x + item.size.width) &&
                    offset.y.toInt() in item.offset.y..(item.offset.y + item.size.height)
            }
            ?.also { item ->
                draggingItemIndex = item.index
                draggingItemInitialOffset = item.offset.toOffset()
                positionHolder.value = item.index
                onDragStarted?.invoke(DragPosition(item.index))
            }
    }

    fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset
        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset.toOffset() + draggingItemOffset
        val endOffset = Offset(startOffset.x + draggingItem.size.width, startOffset.y + draggingItem.size.height)
        val middleOffset = startOffset + (endOffset - startOffset) / 2f
        val targetItem = gridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            middleOffset.x.toInt() in item.offset.x..(item.offset.x + item.size.width) &&
                middleOffset.y.toInt() in item.offset.y..(item.offset.y + item.size.height) &&
                draggingItem.index != item.index
        }
        if (targetItem != null) {
            // Keeps the first visible item in place when it takes part in the move.
            if (draggingItem.index == gridState.firstVisibleItemIndex || targetItem.index == gridState.firstVisibleItemIndex) {
                val index = gridState.firstVisibleItemIndex
                val scrollOffset = gridState.firstVisibleItemScrollOffset
                scope.launch { gridState.scrollToItem(index, scrollOffset) }
            }
            onMove(DragPosition(draggingItem.index), DragPosition(targetItem.index))
            draggingItemIndex = targetItem.index
        }
    }

    /** The drop or a cancelled drag: reports (start, end) once and lets the item settle. */
    fun onDragInterrupted() {
        val index = draggingItemIndex
        if (index != null) {
            previousIndexOfDraggedItem = index
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    Offset.Zero,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset.VisibilityThreshold),
                )
                previousIndexOfDraggedItem = null
            }
            @Suppress("UNCHECKED_CAST")
            (onDragEnd as (DragPosition, DragPosition) -> Any?).invoke(DragPosition(positionHolder.value), DragPosition(index))
        }
        draggingItemDraggedDelta = Offset.Zero
        draggingItemIndex = null
        draggingItemInitialOffset = Offset.Zero
    }

    /** The autoscroll amount (px) for the dragged item's place: 0 unless it is within [scrollThreshold] of an edge. */
    fun autoscrollStep(): Float {
        val draggingItem = draggingItemLayoutInfo ?: return 0f
        val top = draggingItem.offset.y + draggingItemOffset.y
        val bottom = top + draggingItem.size.height
        val info = gridState.layoutInfo
        return when {
            draggingItemDraggedDelta.y > 0 -> (bottom - (info.viewportEndOffset - scrollThreshold)).coerceAtLeast(0f)
            draggingItemDraggedDelta.y < 0 -> (top - (info.viewportStartOffset + scrollThreshold)).coerceAtMost(0f)
            else -> 0f
        }
    }
}
