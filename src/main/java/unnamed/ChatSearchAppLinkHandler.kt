/*
 * Routes the "chats_search" app link to the chat search screen. showFragment logs the navigation,
 * then opens the link from the host fragment with fixed enter, exit and pop animations.
 * createFallbackFragment returns a fresh ChatSearchFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment

class ChatSearchAppLinkHandler : AppLinkHandler3() {
    override val key: String = "chats_search"

    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        val tag = ChatSearchAppLinkHandler::class
            .java
            .simpleName

        StringSubstrings.checkSubstring(tag, 23, 0, "substring(...)")
        // The class name is cut to 23 characters before being used as the log tag.
        Log2.logInfoTagged(tag.take(23), "NavigationMediator -> open ChatSearchFragment")
        // Throws IllegalArgumentException when no host fragment is given, so nothing is opened.
        val fragment = requireNotNull(v)
        AppLinkNavigator.open(
            appLink,
            fragment,
            TransitionOptions(
                enterAnim = 2130772028,
                exitAnim = 2130772030,
                popEnterAnim = 2130772027,
                popExitAnim = 2130772031
            )
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return ChatSearchFragment()
    }
}
