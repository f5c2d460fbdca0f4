/*
 * Suspends while collecting reload requests and restarts the banner collection for each one.
 */
package unnamed

internal suspend fun refreshPeriodically(owner: InboxViewModel2) {
    val flow = owner.uiState.overview.reloadRequests
    flow.collectWith { owner.restartBannerCollection() }
}
