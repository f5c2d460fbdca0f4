/*
 * Orders items by where their keys sit in a lazy layout's key-to-index map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.comparisons.compareValues

class LazyKeyComparator<T>(
    val itemProvider: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
) : Comparator<T> {
    /**
     * Looks up b's key first, so items sort by descending value of getIndex.
     */
    override fun compare(a: T, b: T): Int {
        // Each item must be an ItemsProvider2 with a non-null key, or the cast or !! throws.
        // Example: index 2 for a and 5 for b give compareValues(5, 2) > 0, so a sorts after b.
        val indexA = itemProvider.getIndex((b as ItemsProvider2).getKey()!!)
        val indexB = itemProvider.getIndex((a as ItemsProvider2).getKey()!!)
        return compareValues(indexA, indexB)
    }
}
