/*
 * Treats two lists as the same when they have equal sizes and their first items give equal ids.
 */
package unnamed

internal class ItemsSameChecker<T>(private val idExtractor: ContentBounds) : (List<T>, List<T>) -> Boolean {
    override fun invoke(old: List<T>, new: List<T>): Boolean {
        val oldFirstId = old.firstOrNull()?.let { idExtractor.itemId(it) }
        val newFirstId = new.firstOrNull()?.let { idExtractor.itemId(it) }
        // Only the first ids and sizes count; two empty lists give null == null and 0 == 0, so
        // they match.
        return oldFirstId == newFirstId && old.count() == new.count()
    }
}
