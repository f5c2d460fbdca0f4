/*
 * Each event collected from the SDK's auth token provider reloads the inbox requests fragment's
 * web view.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment

internal class InboxRequestsLoader2(
    private val fragment: InboxRequestsWebViewFragment
) {
    suspend fun load() {
        CraftsmenPlugin.getSdkAccessor().authTokenProvider.events().collectWith {
            fragment.loadInWebView()
        }
    }
}
