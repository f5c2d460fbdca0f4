/*
 * Routes pair insights links to a fragment keyed by the pair identifier taken from the link URL.
 * Links whose URL yields no identifier fail the cache check and are logged, and shown fragments
 * slide in from the right.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment

class PairInsightsRoute : AppLinkHandler3() {
    override val key: String = ROUTE_KEY

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val hasCorrectKey = super.canUseCache(appLink)
        val uuid = appLink?.originalUrl?.extractMessengerSegment()
        val hasUUID = uuid.isNotNullOrEmpty()
        // A matching key without an identifier is the only case that logs a warning, and the
        // result is false then.
        if (hasCorrectKey && !hasUUID) {
            Log2.w("couldn't extract pair uuid for ${appLink?.originalUrl ?: "null"}, using web fallback")
        }
        return hasCorrectKey && hasUUID
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment2 {
        val fragment = PairInsightsFragment().apply {
            pairId = appLink.originalUrl.extractMessengerSegment()
            // A missing config, presentation or title gives an empty title.
            fragmentTitle = appLink.config?.presentation?.title.orEmpty()
        }
        return fragment
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?,
    ) {
        // A null fragment throws IllegalArgumentException here instead of showing nothing.
        showBannerForLink(
            appLink,
            requireNotNull(fragment),
            TransitionOptions(
                enterAnim = R.anim.slide_in_right_slow,
                exitAnim = R.anim.slide_out_left,
            ),
        )
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(fragment, navOptions)

    companion object {
        private const val ROUTE_KEY = "pair_insights"
    }
}
