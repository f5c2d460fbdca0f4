/*
 * Builds the item indices to keep: stable-keyed entries re-located by key that fall outside the
 * visible range, followed by each index of that range, clamped to the item count.
 */
package unnamed

object VisibleIndexCalculator {

    // Indices of stable items outside the visible range, followed by the visible range itself.
    fun calculateIndices(
        itemProvider: LazyItemProvider,
        stableKeyMap: ReadOnlyList,
        visibleItems: VisibleItems
    ): List<Int> {
        // Returns early when nothing is visible and no stable keys exist.
        if (visibleItems.items.isEmpty() && stableKeyMap.delegate.isEmpty()) return emptyList()

        val itemIndices = ArrayList<Int>()

        // Spans the smallest minIndex to the largest maxIndex, e.g. items 3..5 and 2..4 give 2..5.
        val visibleIndexRange = if (visibleItems.items.isNotEmpty()) {
            var minIndex = visibleItems.items.first().minIndex
            visibleItems.items.forEach {
                if (it.minIndex < minIndex) minIndex = it.minIndex
            }
            require(minIndex >= 0) {
                "negative minIndex"
            }
            var maxIndex = visibleItems.items.first().maxIndex
            visibleItems.items.forEach {
                if (it.maxIndex > maxIndex) maxIndex = it.maxIndex
            }
            // Clamps to the last index; with zero items this makes the range empty.
            maxIndex = minOf(
                maxIndex,
                itemProvider.itemCount - 1
            )
            minIndex..maxIndex
        } else {
            IntRange.EMPTY
        }

        for (i in 0 until stableKeyMap.delegate.size) {
            val entry = stableKeyMap[i]
            val key = entry.key
            val index = entry.index

            val foundIndex = DataMappers.indexOfStable(
                index = index,
                key = key,
                itemProvider = itemProvider,
            )

            // Drops indices the visible range already adds and any negative or past the item
            // count.
            if (
                foundIndex !in visibleIndexRange &&
                foundIndex >= 0 &&
                foundIndex < itemProvider.itemCount
            ) {
                itemIndices.add(foundIndex)
            }
        }

        for (index in visibleIndexRange) {
            itemIndices.add(index)
        }
        return itemIndices
    }
}
