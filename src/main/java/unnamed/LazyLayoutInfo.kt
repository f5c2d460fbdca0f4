/*
 * Describes a lazy layout: its item count, scroll offset, last visible index, viewport size and
 * span provider, and measures an item by its index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

interface LazyLayoutInfo {
    fun getCount(): Int

    fun getScrollOffset(): Float

    fun getLastVisibleIndex(): Int

    fun getViewportSize(): Float

    fun getSpanProvider(): IntPair3

    fun measureItem(i: Int, c: PageLoadContinuation): Any
}
