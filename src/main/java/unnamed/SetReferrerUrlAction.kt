/*
 * Opens the account setting's URL through the application's URL handler. When a redirect URL is
 * set, it first appends success and cancel parameters, and both point to that redirect.
 */
package unnamed

import android.app.Application
import android.net.Uri

class SetReferrerUrlAction(
    val config: CoreSettingsWidgetState,
    val request: AccountSetting
) : () -> Any {
    override fun invoke(): Any {
        val redirectUrl = config.settingsRedirectUrl.value
        // A null URL becomes an empty string before it is parsed.
        var url = request.url ?: ""
        if (ColorAndTextUtils.isNotEmpty(redirectUrl)) {
            url = RedirectUriBuilder.appendCancelUriParameter(
                RedirectUriBuilder.appendSuccessUriParameter(
                    Uri.parse(url),
                    Uri.parse(redirectUrl)
                ),
                Uri.parse(redirectUrl)
            ).toString()
        }
        // Throws IllegalArgumentException when no application is available.
        val application: Application = requireNotNull(ApplicationHolder2.getApplication())
        // These casts throw ClassCastException if the application or its services are not of these
        // types.
        val pluginServices = (application as CorePluginServicesProvider).uiState
        (pluginServices as CorePluginServicesImpl).urlHandler.openUrl(url)
        return Unit
    }
}
