package unnamed

/**
 * Pairs a list item with its current animation state.
 */
internal data class AnimatedItem<T>(
    val value: AnimatedLazyListItem<T>,
    val state: AnimatedState,
)
