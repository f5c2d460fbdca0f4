package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The lazy list state under the name the chat screens use. */
typealias ListScrollState = LazyListState

/** The lazy list state under the name the layouts use. */
typealias LayoutState = LazyListState

/** LazyListState.scrollToItem(index, scrollOffset) under its lost name (CarouselScrollToPage). */
suspend fun LazyListState.f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

/** LazyListState's snap to (index, scrollOffset) inside a scroll block, under its lost name (ParameterizedDispatchCoroutine). */
fun LazyListState.l(index: Int, scrollOffset: Int) = requestScrollToItem(index, scrollOffset)

/** Whether the list holds any item (LaunchIfAvailable; [itemCount] is ItemCount.kt's). */
fun LazyListState.hasItems(): Boolean = itemCount() > 0

/** The animated scroll of [state] to [index] under its lost static name (TrimLastItemLambda; [f] is the instant one). */
suspend fun LazyListState.Companion.k(state: LazyListState, index: Int) = state.animateScrollToItem(index)
