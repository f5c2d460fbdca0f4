/*
 * Builds a tap handler and a drag handler that share the scrolling flag and index state. It hands
 * both to a SettleAction and runs that action for each gesture through awaitEachGestureScope. The
 * drag handler also reads the list state, layout direction and size state.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal suspend fun GestureInputScope.detectScrollbarGestures(
    onScroll: (Int) -> Unit,
    scrollingState: MutableValue<Boolean>,
    indexState: MutableValue<Int>,
    listState: ScrollbarListState,
    layoutDirection: LayoutDirection,
    sizeState: MutableValue<PackedSize>
) {
    val tapHandler = ScrollbarTapHandler(scrollingState, indexState, onScroll)
    val dragHandler = ScrollbarDragHandler(listState, layoutDirection, scrollingState, sizeState, indexState)
    val pressToDrag = SettleAction(LongFieldConsumer.instance, dragHandler, tapHandler, UnitLambda.INSTANCE)
    awaitEachGestureScope(this, pressToDrag)
}
