/*
 * Whenever the owner is resumed, watches the legal state and, on each emission, reloads the
 * account and pushes to HomeServicesPanel the link source matching the account's first portal.
 * Both steps cast the current application to CoreHomeServicesProvider to reach the repositories.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeServicesStarter(
    private val owner: LifecycleOwner2
) {
    suspend fun start() {
        // The block is cancelled when the owner drops below RESUMED and starts again on each
        // resume, so the legal-state collection restarts each time.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                fetchLegalState()
            }
        }
    }

    private suspend fun CoroutineScope.fetchLegalState() {
        val provider = requireNotNull(CurrentApplication.get()) as CoreHomeServicesProvider
        // collectLatest cancels an account fetch still in progress when a newer legal state
        // arrives.
        provider.homeServices().legalStateRepository.legalState().collectLatest { portal ->
            fetchSelectedPortal(portal)
        }
    }

    private suspend fun fetchSelectedPortal(
        portal: String?
    ) {
        val provider = requireNotNull(CurrentApplication.get()) as CoreHomeServicesProvider
        // A null account, or one with no portals, matches no entry, so null is passed to the
        // panel.
        val account = provider.homeServices().accountRepository.fetchAccount()
        // Picks the link source matching the account's first portal
        HomeServicesPanel.syncHomeServices(AppLinkSource.entries.firstOrNull { it.toLowerCaseName() == account?.portals?.firstOrNull() })
    }

}
