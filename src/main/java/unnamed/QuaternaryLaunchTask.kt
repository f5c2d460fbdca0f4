package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task of [LaunchActions.launchQuaternary]: the counterpart of [TertiaryLaunchTask], it takes the
 * mover conversation [pairUuid] out of the archive ([MoverRepositoryHolder.requestSetArchive] with
 * false). A failure is thrown to the caller.
 */
class QuaternaryLaunchTask(
    private val owner: LaunchActions,
    private val pairUuid: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        MoverRepositoryHolder(pairUuid).requestSetArchive(isArchived = false)
}
