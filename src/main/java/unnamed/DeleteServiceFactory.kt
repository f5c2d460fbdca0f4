package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.deleteService.ProfileDeleteServiceWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * ProfileDeleteServiceWebFragment's lazy navigator: the app link handler of the service delete page, as
 * [IdCertificateUploadFactory] is for the ID certificate upload page.
 */
class DeleteServiceFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = DeleteServiceScreen()
}

/** The service delete page's handler: each call creates a new [ProfileDeleteServiceWebFragment]. */
private class DeleteServiceScreen : WebviewAppLinkHandler() {
    override val key: String = "profile_service_delete"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileDeleteServiceWebFragment()
}
