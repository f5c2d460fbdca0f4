/*
 * Wraps the chats reload in a suspend block over a coroutine scope; neither the scope nor the
 * continuation is used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The portal plugin's chats reload (refreshData): [ChatsRepository.refresh]. */
class ChatsRefreshTask(
    private val repository: ChatsRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * refresh returns early and stores nothing when there is no session or active product.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.refresh()
}
