/*
 * Collects owner.filterRequests, passing each value to loadFiltered; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserveStatusLambda(private val owner: InboxCustomerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.filterRequests.collectWith { owner.loadFiltered(it) }
    }
}
