/*
 * Sorts ItemsProvider2 items by their keys' index in the key index map, highest index first,
 * because the second argument's index is compared first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class KeyComparator<T>(
    private val itemProvider: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val firstKey = itemProvider.getIndex((second as ItemsProvider2).getKey()!!)
        val secondKey = itemProvider.getIndex((first as ItemsProvider2).getKey()!!)
        return compareValues(firstKey, secondKey)
    }
}
