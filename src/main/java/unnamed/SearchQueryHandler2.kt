/*
 * For each query string, launches a coroutine in the stored scope that runs SubmitSuspendLambda
 * with the repository and that query.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineBuilders.launchCoroutineDefault

internal class SearchQueryHandler2(
    val scope: CoroutineScope,
    val searchRepository: FilterChipsManager,
) : (String) -> Unit {
    override fun invoke(query: String) {
        launchCoroutineDefault(scope, null, null, SubmitSuspendLambda(searchRepository, query, null), 3)
    }
}
