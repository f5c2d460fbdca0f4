package unnamed

/**
 * Gives a lazy layout's item count, scroll offset, viewport size and span data, and measures
 * items.
 */
interface LazyLayoutInfo {
    fun getCount(): Int

    fun getScrollOffset(): Float

    fun getLastVisibleIndex(): Int

    fun getViewportSize(): Float

    fun getSpanProvider(): IntPair3

    fun measureItem(i: Int, c: PageLoadContinuation): Any
}
