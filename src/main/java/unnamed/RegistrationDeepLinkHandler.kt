/*
 * Handles the "registration" app link. It first resets the settings store if that store is
 * enabled. For links from outside the app, it then builds a URL from the work manager's base URL
 * and the path configured under route, and passes that URL to the chips store's unregister call.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.MoverPlugin

class RegistrationDeepLinkHandler: AppLinkHandler3() {
    override val key = "registration"

    override fun showFragment(
        appLink: AppLink<*>,
        host: AppLinkHost?
    ) {
        with(MoverPlugin) {
            if (apiService.settingsStore.isEnabled) {
                apiService.settingsStore.reset()
            }
            if (AppLinkSourceChecker.isExternalLink(appLink)) {
                logInfo("external registration")
                // When the configuration has no path for route, nothing is unregistered.
                this.remoteConfigService.configuration.notifications[route]?.let {
                    Uri.parse(instance.pluginServiceProvider.workManager.getUrl()).buildUpon()
                        .path(it)
                        .build().let {
                            apiService.chipsStore.unregister(
                                uri = it.toString()
                            )
                        }
                }
            }
        }
    }
}
