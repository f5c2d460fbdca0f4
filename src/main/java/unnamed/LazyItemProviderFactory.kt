package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Builds an item provider from the latest interval content and the current nearest range.
 */
class LazyItemProviderFactory(
    @JvmField val latestContent: ContentState,
    @JvmField val state: LazyListStateHolder,
    @JvmField val itemScope: androidx.compose.foundation.lazy.a,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val content = latestContent.value as IntervalContent
        // Key lookups cover only the nearest range, read fresh on each call together with the
        // latest content.
        val keyIndexMap = KeyIndexMap(state.nearestRangeTracker.rangeState.value as IntRange, content)
        return ItemProviderImpl(state, content, itemScope, keyIndexMap)
    }
}
