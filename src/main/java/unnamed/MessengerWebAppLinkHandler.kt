/*
 * Opens app links with the "messenger_web" key in a messenger web fragment, navigating single-top
 * and onto the chats stack for external links.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.webview.MessengerWebFragment
import androidx.fragment.app.Fragment

class MessengerWebAppLinkHandler : AppLinkHandler3() {

    override val key = "messenger_web"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment =
        MessengerWebFragment().also { it.openInWebView(appLink) }

    /**
     * A null fragment or one that is not a BaseC24Fragment throws here.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        appLink.navigateTo(
            requireNotNull(fragment) as BaseC24Fragment,
            navOptions = NavOptions(shouldLaunchSingleTop = true),
            overrideStackType = if (appLink.isExternalAppLink()) StackType.CHATS else null,
        )
}
