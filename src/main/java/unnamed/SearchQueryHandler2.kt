package unnamed

import unnamed.CoroutineBuilders.launchCoroutineDefault

internal class SearchQueryHandler2(
    val scope: N90,
    val searchRepository: FilterChipsManager,
) : (String) -> Unit {
    /**
     * Returns at once, and the submit runs in a coroutine launched in scope.
     */
    override fun invoke(query: String) {
        launchCoroutineDefault(scope, null, null, SubmitSuspendLambda(searchRepository, query, null), 3)
    }
}
