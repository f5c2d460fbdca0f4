package unnamed

/**
 * Pairs a list item with its current animation state.
 */
internal data class AnimatedItem<T>(
    val value: AnimatedLazyListItem<T>,
    val state: AnimatedState,
) {
    /** [value], the list item, under the name the item's visibility content reads it. */
    val item: AnimatedLazyListItem<T> get() = value
}
