/*
 * Handles app links keyed "quote_web". Its fallback is a quote web fragment built from the link's
 * original URL. The fragment opens single-top, and goes on the jobs stack only when the link
 * selects the jobs tab.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.events.features.quote.QuoteWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.EventsWebViewFragment

@JvmField
val empty: LongHashMap<Any?> = LongHashMap(0)

/**
 * App link handler for quotes.
 */
class EmptyState : AppLinkHandler() {

    @JvmField
    val title = "quote_web"

    override val key: String
        get() = title

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment =
        QuoteWebFragment().apply {
            arguments = EventsWebViewFragment.ArgsFactory.createArgs(appLink.originalUrl)
        }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws when fragment is null, and the cast fails unless it is a
        // BaseContentFragment.
        appLink.openFragment(
            requireNotNull(fragment) as BaseContentFragment,
            NavOptions(shouldLaunchSingleTop = true),
            forceRootActivity = false,
            stackType = if (appLink.shouldSelectJobsTab()) StackType.JOBS else null
        )
    }
}
