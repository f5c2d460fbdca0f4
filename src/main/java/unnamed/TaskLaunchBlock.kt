package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The enquiry details screen's pull-to-refresh block (EventsTaskAction kind 0 launches it in the screen's coroutine
 * scope): runs the screen state's refresh. [continuation] is the compiled lambda's slot, unused.
 */
class TaskLaunchBlock(
    private val state: EnquiryDetailsState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onRefresh()
    }
}
