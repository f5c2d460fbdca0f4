package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The background work of a [BackgroundRunner]: applies for the happiness guarantee. */
class BackgroundTask(
    private val runner: BackgroundRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runner.applyHappinessGuaranteeService()
    }
}
