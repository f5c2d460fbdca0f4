/*
 * Supplies the item count, key-to-index lookup, keys and content types per index, and composable
 * item rendering.
 */
package unnamed

interface LazyItemProvider {
    fun getItemCount(): Int
    fun getIndex(key: Any): Int

    fun renderItem(index: Int, key: Any, composer: Composer, changed: Int)
    fun getKey(index: Int): Any
    fun getContentType(index: Int): Any?
}
