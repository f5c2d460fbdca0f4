/*
 * Collects the blocker fragment's view-model event flow and passes each event to
 * BlockerEventHandler. Being a suspend function of a CoroutineScope, it can be launched directly
 * as a coroutine block, and the scope is not used.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment
import kotlinx.coroutines.flow.collectLatest

class BlockerFragmentCoroutine(
    private val fragment: UnifiedBlockerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** [run] as the coroutine block the blocker fragment launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // collectLatest cancels a handle call that is still running when a newer event arrives.
        fragment.viewModel.events.collectLatest {
            BlockerEventHandler.handle(it)
        }
    }
}
