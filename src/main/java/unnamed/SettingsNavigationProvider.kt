/*
 * Mode 0 opens the settings page under the cached base URL through the core navigator and returns
 * Unit. Any other mode returns a new DefaultEntry.
 */
package unnamed

import android.net.Uri

class SettingsNavigationProvider(val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // requireNotNull throws IllegalArgumentException if no application has been set.
                val services =
                    (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
                        .services as CorePluginServices

                // Null when nothing is cached or there is no base URL. The path is appended
                // without further encoding.
                val deepLink: String? =
                    services.localCache.current()?.baseUrl()?.let { Uri.parse(it) }?.buildUpon()
                        ?.appendEncodedPath("sp/native/settings")?.toString()

                // A null or empty link opens nothing.
                if (!deepLink.isNullOrEmpty()) {
                    val navigationServices =
                        (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
                            .services as CorePluginServices
                    navigationServices.navigator.openUrl(deepLink)
                }

                Unit
            }
            else -> DefaultEntry()
        }
    }
}
