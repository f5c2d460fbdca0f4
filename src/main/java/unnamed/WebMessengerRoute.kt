/*
 * Shows a web messenger fragment for a link, keyed by the link config key or else by its URL. If a
 * fragment with that tag already exists, the back stack is popped through it first and the new
 * screen slides in only partially. The current stack is logged before the new fragment is built
 * and shown.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class WebMessengerRoute : AppLinkHandler3() {
    override val key: String get() = ROUTE_KEY

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment2?) {
        val url = appLink.originalUrl
        val appLinkKey = appLink.config?.key ?: url

        // Each lookup asks the tracker for the activity again. Without an activity, every step on
        // it is skipped and the screen counts as new.
        val alreadyExists =
            ActivityTracker.findNgActivity()?.supportFragmentManager?.findFragmentByTag(appLinkKey) != null
        // An existing screen with the same key is popped so the new one replaces it
        if (alreadyExists) {
            ActivityTracker.findNgActivity()?.supportFragmentManager?.popBackStack(
                appLinkKey,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
            // After popping, the fragment now on top gets a slide as its enter transition.
            ActivityTracker.findNgActivity()?.supportFragmentManager?.fragments?.last()?.apply {
                enterTransition = SlideTransition()
            }
        }

        // Lists each fragment's class name and item identifier; the identifier is null when the
        // fragment is not a route provider.
        val currentStack = ActivityTracker.findNgActivity()?.supportFragmentManager?.fragments?.joinToString(" ,") {
            "${it::class.simpleName} (${(it as? RouteProvider)?.itemIdentifier})"
        }
        Log2.i(
            "[MoverNavigation] Navigating to single screen webview: $appLinkKey - " +
                "currentStack: $currentStack",
        )
        val singleScreenWebFragment = WebMessengerFragment().apply {
            val loadData = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT
            arguments = PluginWebFragment.createArgs(url, "plugin.mover", loadData)
            this.appLinkKey = appLinkKey
            // The URL, plugin name and internal client source go into the arguments before prepare
            // runs.
            prepare()
        }
        showBannerForLink(
            appLink,
            singleScreenWebFragment,
            TransitionOptions(
                enterAnim = if (alreadyExists) R.anim.slide_in_partially_right else R.anim.slide_in_right,
                exitAnim = R.anim.slide_out_full_left,
                launchSingleTopNewBackStack = false,
            ),
        )
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above (as PairInsightsRoute).
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(fragment, navOptions)

    companion object {
        private const val ROUTE_KEY = "web_messenger"
    }
}
