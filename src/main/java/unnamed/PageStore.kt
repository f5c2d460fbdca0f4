/*
 * Contract for a size-tracked page cache keyed by PageCache.Key, holding content with extras and a
 * stated size.
 */
package unnamed

interface PageStore {
    fun size(): Long

    fun getEntry(key: PageCache.Key): PageCache.Entry?

    fun put(key: PageCache.Key, value: PageContent, extras: Map<String, Any>, size: Long)

    fun clear()

    fun remove(id: Long)

    operator fun contains(key: PageCache.Key): Boolean
}
