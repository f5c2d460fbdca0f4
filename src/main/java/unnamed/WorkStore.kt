/*
 * Keeps one IdWrapper per GenerationalId. convertPrimary creates or reuses it, convertSecondary
 * returns it and stops tracking it, and removeByWorkSpecId drops every generation of a work spec.
 */
package unnamed

class WorkStore : ItemConverter {
    private val tracked = mutableMapOf<GenerationalId, IdWrapper>()
    override fun convertPrimary(id: GenerationalId): IdWrapper {
        return tracked.getOrPut(id) { IdWrapper(id) }
    }
    override fun convertSecondary(id: GenerationalId): IdWrapper? {
        return tracked.remove(id)
    }
    fun removeByWorkSpecId(workSpecId: String): List<IdWrapper> {
        // The filter builds a separate map, so removing from tracked afterwards does not change
        // the map being iterated.
        val entries = tracked.filter { it.key.workSpecId == workSpecId }

        entries.forEach { (key, _) -> tracked.remove(key) }

        return entries.values.toList()
    }
}
