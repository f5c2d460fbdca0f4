/*
 * Exposes partialUrl as string pairs; each iterator() call creates a fresh QueryIterator.
 */
package unnamed

class QueryParameterIterable(val partialUrl: String) : Iterable<Pair<String, String>> {
    override fun iterator(): Iterator<Pair<String, String>> = QueryIterator(partialUrl)
}
