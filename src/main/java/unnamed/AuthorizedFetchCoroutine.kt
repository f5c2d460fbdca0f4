/*
 * Fetches a stored token and returns silently when there is none. Otherwise it downloads the URL
 * with a Bearer authorization header and passes each Progress result of the flow to the callback.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.filter

internal class AuthorizedFetchCoroutine(
    private val url: String,
    private val callback: MessengerCallbacks,
) {
    suspend fun run() {
        val token = MoverPlugin.dependencies().tokenStore.fetchToken() ?: return

        PortalDownloader.downloadFile(
            url = url,
            headers = mapOf("Authorization" to "Bearer $token")
        ).filter {
            IsSuccessPredicate(it).test()
        }.collectWith { item ->
            ResultConsumerCoroutine(callback).accept(item)
        }
    }
}
