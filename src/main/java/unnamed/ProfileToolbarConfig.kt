package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebViewFragment

/**
 * The toolbar of the mover profile tab (ScreenConfigurator3, type 0, which also shows the bottom navigation bar):
 * a root tab's toolbar as the dashboard tab's (PrimeToolbarConfigurator): no up arrow, the logo, a divider, and the
 * title of the page's link description (the mover router's entry for [url]); the profile link's label when the router
 * knows no such page or it has no title (as ProfileToolbarConfigurator falls back). Only the first builder is set.
 */
class ProfileToolbarConfig(
    private val fragment: ProfileWebViewFragment,
    private val url: String,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(builder: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        builder.apply {
            showDebugIcon = false
            isVisible = true
            showUpArrow = false
            showLogo = true
            title = MoverPlugin.apiService.router.pageFor(url)?.presentation?.title ?: getStringRes(R.string.profile_link)
            showDivider = true
        }
    }
}
