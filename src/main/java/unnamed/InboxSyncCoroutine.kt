/*
 * Coroutine body that follows the auth repository's state stream and hands each state to
 * InboxSyncCollector. collectLatest cancels the handling of an older state when a newer one
 * arrives.
 */
package unnamed

import android.app.Application

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InboxSyncCoroutine(
    val viewModel: InboxRefreshersVM
) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(viewModel: InboxRefreshersVM, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingCallbacks = ApplicationCallbacks.pendingCallbacks
        // Throws IllegalStateException if no application has been stored, and the cast fails
        // unless the application implements CoreServicesProvider.
        val application: Application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices().authRepository.observeAuthState()
            .collectLatest(InboxSyncCollector(viewModel))
    }
}
