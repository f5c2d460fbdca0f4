/*
 * On a debug button press, builds the cookie-consent agreement URL from the current environment's
 * base URL, adds a success URI parameter with an empty Uri, and passes the string to the URL
 * handler's unregister.
 */
package unnamed

import android.net.Uri

class OpenCookieSettingsAction : (DebugMenuButton) -> Unit {

    override fun invoke(button: DebugMenuButton) {
        (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices().urlHandler.unregister(
            RedirectUriBuilder.appendSuccessUriParameter(Uri.parse((requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices().environmentRepository.current().baseUrl() + "portal/settings/privacy/cookie-consent/agreement"), Uri.parse("")).toString()
        )
    }
}
