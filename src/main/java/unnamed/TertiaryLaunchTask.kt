package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task of [LaunchActions.launchTertiary]: archives the mover conversation [pairUuid]
 * (ConversationArchiveApi's archive call, see [MoverRepositoryHolder.requestSetArchive]), beside
 * [PrimaryLaunchTask]/[SecondaryLaunchTask]'s hired mark. A failure is thrown to the caller.
 */
class TertiaryLaunchTask(
    private val owner: LaunchActions,
    private val pairUuid: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        MoverRepositoryHolder(pairUuid).requestSetArchive(isArchived = true)
}
