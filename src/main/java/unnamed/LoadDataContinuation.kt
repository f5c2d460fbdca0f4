/*
 * Asks the repository for the cache under filter and ignores any returned value.
 */
package unnamed

internal suspend fun InboxCustomerViewModel.loadData(filter: String) {
    repository.getCacheSuspend(filter)
}
