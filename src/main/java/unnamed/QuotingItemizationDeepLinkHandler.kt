/*
 * Handles app links registered under the key "quoting_itemization" by opening the quote
 * itemization screen. A cached screen is reused only when the link's URL yields a pair id.
 * Otherwise a new QuoteItemizationFragment is built, with its pair id taken from the same URL.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.QuoteItemizationFragment

class QuotingItemizationDeepLinkHandler : AppLinkHandler3() {
    override val key: String
        get() = "quoting_itemization"

    /**
     * Throws IllegalArgumentException when no fragment is given; a fragment that is not a
     * BaseC24Fragment fails the cast with ClassCastException.
     */
    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        requireNotNull(v)
        appLink.navigateTo(v)
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt) for the plain fragment given above.
    private fun AppLink<*>.navigateTo(fragment: Fragment) =
        navigateTo(fragment as BaseC24Fragment, overrideStackType = null)

    /**
     * Returns false when the parent already refuses, or when the URL yields a null or empty pair
     * id. The missing id is logged as a warning only when LoggingFlags is enabled.
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) {
            return false
        }

        val id = appLink?.originalUrl?.extractId(AppLinkParam.PAIR_ID, true)
        val hasId = id.isNotNullOrEmpty()

        if (!hasId) {
            val exception = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (LoggingFlags.enabled) {
                Log2.logWarningWithThrowable("[craftsmen]Cannot extract id from url", exception)
            }
        }

        return hasId
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return QuoteItemizationFragment().apply {
            navigateWithAppLink(appLink)
            // The pair id may be null here if the URL holds none, since nothing is checked on this
            // path.
            pairPublicId = appLink.originalUrl?.extractId(AppLinkParam.PAIR_ID, true)
        }
    }
}
