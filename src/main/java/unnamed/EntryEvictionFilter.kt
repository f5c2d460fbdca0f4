package unnamed

class EntryEvictionFilter(
    private val cache: CacheStore
) : Function1<MutableMap.MutableEntry<Any, SubcomposeLayoutHost.SlotSession>, Boolean> {

    override fun invoke(entry: MutableMap.MutableEntry<Any, SubcomposeLayoutHost.SlotSession>): Boolean {
        val slotId = entry.key
        val session = entry.value
        
        // A slot is kept only while it is still among the currently composed slots
        val index = cache.composedSlotIds.indexOf(slotId)
        // Kept only below currentIndex; an id that is not found (index -1) is evicted.
        val isOutsideWindow = !(index >= 0 && index < cache.currentIndex)
        
        if (isOutsideWindow) {
            session.dispose()
        }
        
        // True exactly when the session was disposed.
        return isOutsideWindow
    }
}
