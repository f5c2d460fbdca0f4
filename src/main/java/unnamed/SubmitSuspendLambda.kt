package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chip sheet's search submit as the block [SearchQueryHandler2] launches: [submitSuspendLambda]
 * for the submitted query. The completion is the compiled suspend lambda's (unused).
 */
internal class SubmitSuspendLambda(
    private val manager: FilterChipsManager,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitSuspendLambda(manager, query)
}

/**
 * The submitted string is passed unchanged to selectChip.
 */
internal suspend fun submitSuspendLambda(filterChipsManager: FilterChipsManager, it: String) {
    filterChipsManager.selectChip(it)
}
