/*
 * Brings the item at index into view. If it is not among the visible items, it jumps there without
 * animation; otherwise it animates a spring scroll that centres the item in the viewport.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemLambda(private val listState: LazyListState, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(listState: LazyListState, index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(listState, index)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val itemInfo = listState.layoutInfo
        val itemInfo2 = itemInfo.visibleItemsInfo.firstOrNull { item -> item.index == index }
        if (itemInfo2 === null) {
            listState.scrollToItem(index = index)
            return
        }
        // scroll so that the visible item's centre meets the viewport's centre
        val center = listState.layoutInfo.viewportEndOffset / 2
        // Example: with viewportEndOffset 1000, an item of size 200 at offset 600 has centre 700,
        // so the list scrolls by 700 − 500 = 200 pixels; a negative result scrolls backwards.
        val childCenter = itemInfo2.size / 2 + itemInfo2.offset
        val scrollBy = childCenter - center
        listState.animateScrollBy(value = scrollBy.toFloat(), animationSpec = spring())
    }
}
