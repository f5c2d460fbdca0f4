/*
 * Supplies the accessibility actions for the list entry at index. When that entry is the current
 * page or the last visible item, the sink gets two custom actions titled firstTitle and
 * secondTitle; otherwise it gets an empty list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function1

internal class InboxFilterLambda(
    private val state: LazyListState,
    private val index: Int,
    private val options: ContextScope,
    private val firstTitle: String,
    private val secondTitle: String
) : Function1<KeyValueSink, Unit> {

    override fun invoke(sink: KeyValueSink) {
        val currentPage = state.currentPage()
        if (currentPage != index) {
            val lastVisible = state.layoutInfo().visibleItemsInfo.lastOrNull()
            // Example: with index 3, current page 1 and last visible item 2, the sink gets no
            // actions. When nothing is visible at all, the result is the same.
            if (lastVisible == null || lastVisible.index != index) {
                sink.setActions(emptyList())
                return
            }
        }
        val title = CalendarContents.title
        val launchIfPossible = LaunchIfPossible(state, options)
        val launchIfReady = LaunchIfReadyLambda(state, options)
        sink.setActions(
            listOf(
                CustomAccessibilityAction(firstTitle, launchIfPossible),
                CustomAccessibilityAction(secondTitle, launchIfReady)
            )
        )
    }
}
