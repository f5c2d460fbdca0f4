/*
 * Drops items from a collection so that no more than seven share the same key, and treats two
 * items as equal when their keys match.
 */
package unnamed

class DuplicateLimitFilter(val keyProvider: ComposableLambdaCache) : ReadOnlyCollectionHost {
    val occurrenceCounts = LinkedHashMap<Any?, Int>()

    override fun attachCollection(collection: ReadOnlyCollectionHost.ReadOnlySetCollection) {
        // Counts restart on each attach, so the limit applies per collection, not across calls.
        occurrenceCounts.clear()
        val iterator = collection.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = keyProvider.findValue(item)
            val count = occurrenceCounts.getOrDefault(key, 0)
            // Items are kept in iteration order, so with eight items of one key the first seven
            // stay and the eighth is removed from the collection.
            if (count == MAX_OCCURRENCES) {
                iterator.remove()
            } else {
                occurrenceCounts[key] = count + 1
            }
        }

    }

    override fun compareItems(a: Any?, b: Any?): Boolean {
        return keyProvider.findValue(a) == keyProvider.findValue(b)
    }

    companion object {
        private const val MAX_OCCURRENCES = 7
    }
}
