package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * The customer inbox page's reload requests (CraftsmenComponentImpl.inboxCustomerRefreshRepository):
 * InboxCustomerWebViewFragment reloads the page for each element of [refreshStatus] while it is started.
 * The requests are the core's refresh service events, on which the requests and quoted inbox pages
 * reload too (InboxRequestsLoader2, InboxQuotedRefresh); the page is only shown with customers, so
 * each one is [ScreenContent.MATCHES]. An event while no page waits for it is dropped (the page
 * loads afresh on its next start).
 */
class CustomerInboxRefreshRepository {
    private val status = Channel<ScreenContent>()

    /** Collects the refresh service's events for the plugin's lifetime, from the first read of [refreshStatus]. */
    private val refreshEvents: Job by lazy {
        CraftsmenPlugin.pluginSettings.applicationScope.launch {
            CraftsmenPlugin.getSdkAccessor().authTokenProvider.events().collect {
                status.trySend(ScreenContent.MATCHES)
            }
        }
    }

    val refreshStatus: ReceiveChannel<ScreenContent>
        get() {
            refreshEvents
            return status
        }
}
