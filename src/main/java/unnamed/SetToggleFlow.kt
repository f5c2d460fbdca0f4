package unnamed

internal class SetToggleFlow(
    @JvmField val upstream: DataFlow<DownloadEvents>,
    @JvmField val favoritesRepo: FavoritesRepository,
    @JvmField val favorite: Favorite
) : DataFlow<DownloadEvents> {

    override suspend fun collect(collector: DataCollector<DownloadEvents>) {
        // Nothing runs until this flow is collected. Each collect wraps the downstream collector
        // anew.
        upstream.collect(SetToggleCollector(collector, favoritesRepo, favorite))
    }

    /**
     * Adds the favorite's id to the selected ids on progress events and removes it on any other event,
     * then forwards the event.
     */
    private class SetToggleCollector(
        private val collector: DataCollector<DownloadEvents>,
        private val favoritesRepo: FavoritesRepository,
        private val favorite: Favorite
    ) : DataCollector<DownloadEvents> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: DownloadEvents) {
            if (value is DownloadEvents.ProgressEvent) {
                // A copy of the set read from the state is changed and passed back through
                // updateState. The cast requires the value to be a HashSet.
                val ids = HashSet<String>(favoritesRepo.selectedIds.value as HashSet<String>)
                ids.add(favorite.uuid)
                favoritesRepo.selectedIds.updateState(null, ids)
            } else {
                val ids = HashSet<String>(favoritesRepo.selectedIds.value as HashSet<String>)
                ids.remove(favorite.uuid)
                favoritesRepo.selectedIds.updateState(null, ids)
            }
            // The event is forwarded only after the ids are updated, so downstream sees the new
            // selection.
            collector.emit(value)
        }
    }

}
