package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task of [LaunchActions.launchPrimary]: marks the mover conversation [pairUuid] as hired
 * (MessengerApi2's mark_as_hired call, see [MoverRepositoryHolder.requestMarkAsHired]). A failure
 * is thrown to the caller (FavoriteRemover shows the error text then).
 */
class PrimaryLaunchTask(
    private val owner: LaunchActions,
    private val pairUuid: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        MoverRepositoryHolder(pairUuid).requestMarkAsHired()
}
