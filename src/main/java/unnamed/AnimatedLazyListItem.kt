package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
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
    /** The form with the value named `data` (ArchiveInfoList's items); [named] only keeps the JVM signature apart. */
    constructor(key: String, data: T, named: Unit = Unit, composable: @Composable () -> Unit) : this(key, value = data, composable = composable)

    /**
     * The form whose content takes the lazy item's scope and index (the messenger's list, ListSection); the list's
     * content ([AnimatedItemsContent]) calls [itemContent] in place of [composable].
     */
    constructor(key: String, value: T, itemContent: @Composable (LazyItemScope, Int) -> Unit) : this(key, value, composable = {}) {
        this.itemContent = itemContent
    }

    /** The content of the (LazyItemScope, index) form; null for the other forms, which show [composable]. */
    var itemContent: (@Composable (LazyItemScope, Int) -> Unit)? = null
        private set

    /** [composable] under the name the item's visibility content calls it. */
    val content: @Composable () -> Unit get() = composable
}
