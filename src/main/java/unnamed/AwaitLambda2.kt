/*
 * Suspends while the given view model's statistics repository runs its background update.
 */
package unnamed

suspend fun updateStatistics(source: InboxViewModel2) {
    source.statisticsRepository.updateInBackground()
}
