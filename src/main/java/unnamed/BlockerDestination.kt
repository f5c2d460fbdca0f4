/*
 * Handles the "blocker" app-link key. The fallback is a UnifiedBlockerFragment carrying the link's
 * "deeplink" query value. showFragment logs and opens the fragment without stacking it.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment

class BlockerDestination : AppLinkHandler3() {
    override val key: String = "blocker"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val fragment = UnifiedBlockerFragment()
        // A map lookup, so a link without a "deeplink" parameter leaves deeplinkProperties null.
        val deeplinkUrl = parseQuery(appLink.url)["deeplink"]
        fragment.deeplinkProperties = deeplinkUrl

        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        val tag = BlockerDestination::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        Log2.logInfoTagged(tag, "NavigationMediator -> open UnifiedBlockerFragment")
        // A null fragment throws IllegalArgumentException before any navigation happens.
        navigateTo(appLink, requireNotNull(fragment))
    }

    // The portal's AppLink.navigateTo (AppLinkKt.kt; a portal route), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseFragment) =
        appLink.navigateTo(fragment, stacked = false)
}
