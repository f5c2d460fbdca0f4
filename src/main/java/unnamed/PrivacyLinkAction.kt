/*
 * Action that picks the staging or the production privacy page address from the portal component's
 * staging config and passes it to linkHandler.unregister.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.PortalPlugin

internal class PrivacyLinkAction : () -> Unit {
    override fun invoke() {
        val appComponent = PortalPlugin.Companion.getComponent()
        val url = if (appComponent.stagingConfig.isEnabled()) {
            "https://staging.portal.example/datenschutz"
        } else {
            "https://portal.example/datenschutz"
        }
        // The string goes through Uri.parse and toString before it reaches the handler.
        appComponent.linkHandler.unregister(Uri.parse(url).toString())
    }
}
