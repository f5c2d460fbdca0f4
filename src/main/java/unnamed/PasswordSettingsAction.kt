/*
 * Builds the web password-settings URL with a success redirect and a cancel link back to the
 * native password-and-security screen, then passes it to fileStore.unregister.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.PortalPlugin

internal class PasswordSettingsAction : () -> Unit {

    override operator fun invoke() {
        val fileStore = PortalPlugin.Companion.dependencies().fileStore

        val uiUrl = RedirectUriBuilder.resolveBaseUrlPath("portal/psp/settings/web/password")
        val redirectUri = RedirectUri(25, null, "portal/psp/settings/native/password-and-security", "success")
        val uri = RedirectUriBuilder.buildSuccessUri(uiUrl, redirectUri)

        // Throws IllegalArgumentException when no application is held, and the cast then requires
        // it to implement CoreHomeServicesProvider.
        val application = requireNotNull(ApplicationHolder.application)
        val app = (application as CoreHomeServicesProvider).provide().urlConfig.provide().provide()
        // The cancel target is the configured base URL with the native path appended without
        // re-encoding.
        val cancelUrl = Uri.parse(app)
                .buildUpon()
                .appendEncodedPath("portal/psp/settings/native/password-and-security")
                .build()

        val fileBrokerUrl = RedirectUriBuilder.appendCancelUriParameter(uri, cancelUrl).toString()

        fileStore.unregister(fileBrokerUrl)
    }
}
