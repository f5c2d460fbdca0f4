package unnamed

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InboxSyncCoroutine(
    val viewModel: InboxRefreshersVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingCallbacks = ApplicationCallbacks.pendingCallbacks
        val application: Application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices().authRepository.observeAuthState()
            .collectLatest(InboxSyncCollector(viewModel))
    }
}
