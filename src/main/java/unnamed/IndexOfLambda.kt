package unnamed

// Returns the position of the item with the given key, or -1 when none matches
class IndexOfLambda(val owner: ListOwner) : Function1<Any?, Int> {
    /**
     * The collection is re-read on each call. The scan runs from index 0, so the first matching
     * key wins.
     */
    override fun invoke(key: Any?): Int {
        val collection = owner.provider()
        val size = collection.itemCount
        var index = 0
        while (index < size) {
            if (collection.getKey(index) == key) return index
            index++
        }
        return -1
    }
}
