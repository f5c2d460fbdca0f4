/*
 * Opens the cookie consent privacy page: it appends that path to the configured environment base
 * URL, attaches a success redirect to the native data privacy overview, and hands the resulting
 * URL to the portal plugin's URL handler.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.PortalPlugin

internal class PrivacySettingsOpener : () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException when no application is held, and ClassCastException when
        // it is not a CoreHomeServicesProvider.
        val application = requireNotNull(ApplicationHolder.application()) as CoreHomeServicesProvider
        val coreHomeServices = application.provide()

        val baseUrl = coreHomeServices.configuration.environment().baseUrl()
        // appendEncodedPath adds the path as given, without escaping its slashes.
        val deeplinkLocation = Uri.parse(baseUrl).buildUpon()
            .appendEncodedPath("portal/settings/privacy/cookie-consent")
            .build()
        val redirectUri = RedirectUri(
            description = null,
            afterPath = "portal/psp/settings/native/data-privacy/overview",
            status = "success",
        )
        val credits = deeplinkLocation
            .buildSuccessUri(redirectUri)
            .toString()
        PortalPlugin.getInstance().urlHandler.open(credits)
    }
}
