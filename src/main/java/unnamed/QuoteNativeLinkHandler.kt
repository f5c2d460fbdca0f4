/*
 * Handles app links under the key "quote_native" by opening a QuoteFragment. For external links it
 * selects the JOBS tab. Both the fallback fragment and the cache check use the path segment that
 * nextPathSegment returns for "quote-offer".
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment

class QuoteNativeLinkHandler : AppLinkHandler3() {
    override val key = KEY

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws IllegalArgumentException when no fragment is passed.
        openFragment(
            appLink,
            requireNotNull(fragment),
            NavigationOptions(0, 0, 0, 0, QuoteFragment::class.java, true, false, null),
            false,
            if (appLink.isExternalLink()) NavigationTab.JOBS else null,
            12
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        // orEmpty turns a missing segment into an empty string, so newInstance always gets a
        // non-null argument.
        val originalUrl = Uri.parse(appLink.originalUrl).nextPathSegment("quote-offer").orEmpty()
        return QuoteFragment.newInstance(originalUrl).apply {
            showAppLinkMessage(appLink, this)
        }
    }

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val segment = appLink?.originalUrl
            ?.let { Uri.parse(it) }
            ?.nextPathSegment("quote-offer")
        val hasSegment = segment.isNotNullOrEmpty()
        // The base check always runs, even when the segment is missing
        val canUse = super.canUseCache(appLink)
        // The cache is used only when the segment is non-empty and the base class also allows it.
        return hasSegment && canUse
    }

    // The events AppLink.openFragment (EventsNavigation.kt) in the compiled call form above: [defaults] 12 leaves
    // forceRootActivity and backStackBinder at their defaults.
    private fun openFragment(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions, forceRootActivity: Boolean, stackType: StackType?, defaults: Int) =
        appLink.openFragment(fragment as BaseContentFragment, navOptions, stackType = stackType)

    private companion object {
        const val KEY = "quote_native"
    }
}
