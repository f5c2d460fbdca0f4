package unnamed

import androidx.compose.runtime.Composable

/**
 * Item of an animated lazy list, identified by [key].
 *
 * @param key Key used to identify the item.
 * @param value Value compared by equals and hashCode.
 */
internal data class AnimatedLazyListItem<T>(
    val key: String,
    val value: T,
    val composable: @Composable () -> Unit,
) {
    /** [composable] under the name the item's visibility content calls it. */
    val content: @Composable () -> Unit get() = composable
}
