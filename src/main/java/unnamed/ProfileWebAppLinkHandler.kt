package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebViewFragment
import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment

class ProfileWebAppLinkHandler : AppLinkHandler() {

    override val key = "profile_web"

    /**
     * The URL is the web base URL followed by the configured "profile_overview" path.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val featureConfig = MoverPlugin.dependencies().configProvider.featureConfig()
        val pluginConfig = MoverPlugin.dependencies().configProvider.pluginConfig()

        return ProfileWebViewFragment().apply {
            arguments = WebViewFragment.createArguments(
                url = featureConfig.webBaseUrl + pluginConfig.paths["profile_overview"].toString()
            )
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Throws IllegalArgumentException if no fragment is given, and replaces the current
        // screen.
        showBannerForLink(appLink, requireNotNull(fragment), AppLinkNavOptions(replaceCurrent = true))
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(fragment, navOptions)

    // MoverPlugin.dependencies().configProvider: the mover's remote configuration; featureConfig() is its
    // current environment (webBaseUrl), pluginConfig() its configured screen paths.
    private val PluginServiceProvider.configProvider: MoverPluginRemoteConfigEnvironmentHolder
        get() = MoverPlugin.remoteConfigService

    private fun MoverPluginRemoteConfigEnvironmentHolder.featureConfig() = getCurrentEnvironment()

    private fun MoverPluginRemoteConfigEnvironmentHolder.pluginConfig() = settings()

    // Replacing the current screen: a profile web view already shown is popped (inclusive) before the
    // new one is shown, as WebviewAppLinkHandler does for its web views.
    @Suppress("FunctionName")
    private fun AppLinkNavOptions(replaceCurrent: Boolean): NavigationOptions =
        if (replaceCurrent) {
            NavOptions(popUpTo = ProfileWebViewFragment::class.java, isPopUpToInclusive = true)
        } else {
            NavOptions()
        }
}
