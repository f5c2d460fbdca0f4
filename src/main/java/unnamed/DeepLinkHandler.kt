/*
 * App link cache policy that always allows cache use and never builds a cache entry. Its store
 * check opens the link's URL in a web plugin screen.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class DeepLinkHandler : RequestCachePolicy {
    override fun canUseCache(deepLink: AppLink<*>?): Boolean = true

    override fun createCacheEntry(deepLink: AppLink<*>): AppLinkTarget? = null

    override fun shouldStore(deepLink: AppLink<*>): Boolean {
        val hostActivity = ActivityTracker.getCurrentActivity() as? HostActivity
        hostActivity?.let { activity ->
            val currentFragment = activity.getContentFragment()
            val url: String = deepLink.url

            // Reuses the visible core.web fragment by loading the URL into it, instead of opening
            // another screen.
            if (currentFragment is PluginWebFragment &&
                currentFragment.pluginId() == "core.web"
            ) {
                currentFragment.load(url)
            } else {
                // Otherwise pushes a new web fragment for the URL through the core navigator. This
                // throws if no application is held.
                val application = requireNotNull(ApplicationHolder.application)
                (application as CoreServicesProvider)
                    .coreServices()
                    .navigator
                    .show(
                        PluginWebFragment().apply {
                            applyArguments(PluginWebFragment.createArguments(url, pluginId()))
                        },
                        FragmentTransition(2130772028, 2130772030),
                    )
            }
        }
        // Returns true whether or not a host activity was found.
        return true
    }
}
