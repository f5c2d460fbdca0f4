/*
 * Handles the messenger change-offer app link by building a plugin web fragment for the link's URL
 * and showing it. The key, taken from the link config or else the URL, is set as the fragment's
 * app link key and is also looked up as a fragment tag and back-stack name. If a fragment with
 * that key already exists, the stack is popped back through it first, and the new fragment enters
 * with a different animation.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOfferWebFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class MessengerOfferNavigation : AppLinkHandler3() {
    override val key = "messenger_change_offer_tab"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment? {
        val url = appLink.originalUrl
        val key = appLink.config?.key ?: url
        val fragment =
            MessengerOfferWebFragment()
        fragment.arguments = PluginWebFragment.createArguments(url, "plugin.mover", LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT)
        fragment.appLinkKey = key
        fragment.G0()
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        if (fragment == null) return
        val key = appLink.config?.key ?: appLink.originalUrl
        val alreadyInBackStack =
            FragmentActivity2Holder
                .findNgActivity()
                ?.supportFragmentManager
                ?.findFragmentByTag(key) != null
        if (alreadyInBackStack) {
            // Flag 1 pops inclusively, so the entry named by the key and every entry above it are
            // removed.
            FragmentActivity2Holder
                .findNgActivity()
                ?.supportFragmentManager
                ?.popBackStack(key, 1)
            // Give the fragment that is now on top a fresh transition
            FragmentActivity2Holder
                .findNgActivity()
                ?.supportFragmentManager
                ?.fragments
                ?.last()
                ?.exitTransition = SlideTransition()
        }
        val stack =
            FragmentActivity2Holder
                .findNgActivity()
                ?.supportFragmentManager
                ?.fragments
                ?.joinToString(separator = " ,", prefix = "", postfix = "") { it.tag.orEmpty() }
        Logger2.logInfo("[MoverNavigation] Navigating to single screen webview: $key - currentStack: $stack")
        // Returning to a key that was already in the stack uses a different enter animation, while
        // the exit animation is the same either way.
        showBannerForLink(
            appLink,
            fragment,
            NavOptions(enterAnim = if (alreadyInBackStack) 2130772027 else 2130772028, exitAnim = 2130772030),
        )
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.showBannerForLink(fragment, navOptions)
}
