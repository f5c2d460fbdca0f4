package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.webview.MessengerWebFragment
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class MessengerWebAppLinkHandler : AppLinkHandler3() {

    override val key = "messenger_web"

    /**
     * The fallback fragment is opened in the web view as soon as it is created.
     */
    override fun createFallbackFragment(appLink: MessengerWebAppLink<*>): BaseFragment =
        MessengerWebFragment().also { openInWebView(fragment = it, appLink = appLink) }

    /**
     * Throws IllegalArgumentException when no fragment is given; only external links target the
     * chats stack.
     */
    override fun showFragment(appLink: MessengerWebAppLink<*>, fragment: BaseFragment?) =
        navigateToFragment(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavOptions(shouldLaunchSingleTop = true),
            stackType = if (appLink.isExternal) StackType.CHATS else null,
        )
}
