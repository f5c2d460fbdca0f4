/*
 * Shows loading, fetches craftsmen for the query, refreshes the overview, then clears loading.
 */
package unnamed

class LoadingStateLambda(
    private val holder: ReviewOverviewViewModel,
    private val query: String
) {
    suspend fun invoke() {
        holder.overviewState.loadingState.value = true
        holder.let { it.repository.value.fetchCraftsmen(query) }
        holder.refreshOverview2()
        holder.overviewState.loadingState.value = false
    }
}
