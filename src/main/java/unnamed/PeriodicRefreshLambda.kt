package unnamed

/**
 * Suspends for as long as refresh events are collected. Each event restarts banner collection.
 */
internal suspend fun refreshPeriodically(owner: InboxViewModel2) {
    val flow = owner.dataSource.events.refreshes
    flow.collectWith { owner.restartBannerCollection() }
}
