package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile

private class PairCollectionLoader(private val owner: InboxViewModel2) {

    /**
     * Suspends for as long as inboxTiles keeps emitting.
     */
    suspend fun load() {
        owner.inboxTiles.collect(PairCollector(owner))
    }

    class PairCollector(private val owner: InboxViewModel2) : FlowCollector2<List<InboxTile>> {

        override suspend fun emit(value: List<InboxTile>) {
            // Each emission replaces the whole tile list rather than merging with the previous
            // one.
            owner.uiState.content.tiles.value = value.map(InboxTileMapper2::toTileModel)
        }

    }

}

/** The filtered load's tiles shown as the filtered list's rows, for as long as the view model lives (started in its init). */
internal suspend fun InboxViewModel2.loadPairCollection() = PairCollectionLoader(this).load()
