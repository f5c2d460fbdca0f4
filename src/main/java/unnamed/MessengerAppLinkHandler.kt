/*
 * Handles "messenger" app links. A link can only use the cached route when its URL yields a
 * conversation id; otherwise a warning is logged and the web fallback is used. The fallback builds
 * a MessengerFragment for the extracted id. showFragment opens it, replacing any MessengerFragment
 * already on the back stack.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerAppLinkHandler : AppLinkHandler() {

    override val key = "messenger"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        // A null link or URL gives a null id, which counts as missing.
        val messageId = appLink?.url?.let { Uri.parse(it).nextPathSegment("messenger") }
        val hasMessageId = messageId.isNotNullOrEmpty()
        val canUseCache = super.canUseCache(appLink)
        if (canUseCache && !hasMessageId) {
            val tag = MessengerAppLinkHandler::class.java.simpleName.apply {
                if (length > 23) substring(0, 23)
            }
            val message = "Cannot extract conversationId from url: ${appLink?.url}, using web fallback"
            if (LogSettings.isEnabled) {
                Logger.w(tag, "[Events] $message")
            }
        }
        // Needs both a non-empty id and the base class's approval.
        return hasMessageId && canUseCache
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        // A missing id becomes an empty string rather than failing.
        val messageId = Uri.parse(appLink.url).nextPathSegment("messenger").orEmpty()
        return MessengerFragment.newInstance(messageId).apply {
            showAppLinkMessage(appLink, this)
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val tag = MessengerAppLinkHandler::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        if (LogSettings.isEnabled) {
            Logger.d(tag, "[Events] NavigationMediator -> open MessengerFragment")
        }
        // A null fragment throws IllegalArgumentException before any navigation.
        requireNotNull(fragment)
        // popUpTo with inclusive true pops the existing MessengerFragment as well, so at most one
        // stays stacked. External links open in the CHATS stack, and others use the default.
        appLink.openFragment(
            fragment = fragment as BaseContentFragment,
            navOptions = FragmentNavOptions(
                popUpTo = MessengerFragment::class.java,
                isPopUpToInclusive = true,
            ),
            stackType = if (appLink.isExternalLink()) StackType.CHATS else null,
        )
    }
}
