/*
 * Handles the settings app link by opening the current plugin's settings page. It appends
 * sp/native/settings to the plugin's base URL and passes the result to the app navigator, or logs
 * a warning when no URL can be built.
 */
package unnamed

import android.net.Uri

class SettingsDeeplinkHandler : AppLinkHandler() {

    val tabKey = "settings"

    override val key: String
        get() = tabKey

    override fun showFragment(appLink: AppLink<*>, fragmentArgs: androidx.fragment.app.Fragment?) {
        val classTag = SettingsDeeplinkHandler::class.java.simpleName!!.apply {
            if (length > 23) substring(0, 23)
        }
        Logger2.logInfoTagged(classTag, "NavigationMediator -> open MoreFragment")
        // Throws if the application is null or is not a CoreHomeServicesProvider.
        val plugin = (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider)
            .provide().pluginRepository.currentPlugin()
        // This is null when there is no current plugin or base URL; appendEncodedPath adds the
        // path without encoding it again.
        val settings = plugin?.baseUrl()?.let { Uri.parse(it) }?.buildUpon()
            ?.appendEncodedPath("sp/native/settings")?.toString()
        if (!settings.isNullOrEmpty()) {
            (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider)
                .provide().navigator.openUrl(settings)
        } else {
            Logger2.logWarning("couldn't create SettingsUrl for plugin $plugin")
        }
    }
}
