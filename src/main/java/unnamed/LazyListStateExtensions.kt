package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Whether the list holds any item (LaunchIfAvailable; [itemCount] is ItemCount.kt's). */
fun LazyListState.hasItems(): Boolean = itemCount() > 0
