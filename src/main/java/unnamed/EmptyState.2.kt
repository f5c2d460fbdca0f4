package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.EventsWebViewFragment

/**
 * App link handler for quotes.
 */
class EmptyState : AppLinkHandler() {

    /**
     * Key this handler is looked up by.
     */
    @JvmField
    val title = "quote_web"

    override fun getKey2(): String {
        return title
    }

    /**
     * The page is built from the link's original URL.
     */
    override fun createFallbackFragment(link: AppLink<*>): IF =
        QuoteWebFragment().apply {
            c0(EventsWebViewFragment.ArgsFactory.createArgs(link.originalUrl))
        }

    /**
     * fragment must not be null. The JOBS tab is selected only when the link asks for it.
     */
    override fun showFragment(link: AppLink<*>, fragment: IF?) {
        openFragment(
            link,
            requireNotNull(fragment),
            NavOptions(shouldLaunchSingleTop = true),
            false,
            if (link.shouldSelectJobsTab()) BottomNavTab.JOBS else null
        )
    }
}
