/*
 * App-link handler for the "messenger_web" key. Its fallback is a MessengerWebFragment whose
 * web-view arguments are built from the link's original URL, and showing a fragment opens it
 * single-top, on the chats stack only for external links.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.EventsWebViewFragment

class MessengerWebDestination() : AppLinkHandler() {
	override val key = "messenger_web"
	override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
		val messengerWebFragment = MessengerWebFragment()
		messengerWebFragment.applyArguments(EventsWebViewFragment.newArguments(appLink.originalUrl))
		return messengerWebFragment
	}

	override fun showFragment(appLink: AppLink<*>, fCFragment: Fragment?) {
		// A null fragment throws here, and a fragment that is not a BaseContentFragment fails at
		// the cast.
		requireNotNull(fCFragment)
		appLink.openFragment(fCFragment as BaseContentFragment, FragmentNavOptions(shouldLaunchSingleTop = true), stackType = if (appLink.isExternalLink()) StackType.CHATS else null)
	}
}
