/*
 * Keeps a sixteen-entry LRU cache of Data results beside an ItemStore.
 */
package unnamed

import androidx.collection.LruCache
import unnamed.CacheItemStore as ItemStore

class CacheHolder {
    private val cache = LruCache<String, Result<Data>>(16)
    private val store = ItemStore<Data>(0)
}
