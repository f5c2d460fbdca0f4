package unnamed

/**
 * Suspends while filterRequests is collected; each emitted value runs loadFiltered.
 */
class ObserveStatusLambda(private val owner: InboxCustomerViewModel) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        owner.filterRequests.collectWith { owner.loadFiltered(it) }
    }
}
