package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogAction's coroutine (kind 0) once an archive toggle is done: the chat search state's refresh
 * ([ChatSearchStateHolder.refresh]), in the Java callers' form with the continuation slot (unused).
 */
class ChatOverviewLoadBlock(
    private val viewModel: ChatOverviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.refresh()
}
