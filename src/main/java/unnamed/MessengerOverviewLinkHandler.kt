/*
 * Handles the "messenger_overview" app link. It allows the cache only when the parent class does
 * and a conversation id can be read from the original URL. It builds a MessengerOverviewFragment
 * from the link's query parameters and shows it single-top, on the chats stack for external links.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment
import de.talrato.profis.partner.pluginapi.base.NavigationConfiguration

class MessengerOverviewLinkHandler : AppLinkHandler3() {

    override val key = "messenger_overview"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) {
            return false
        }

        // With no original URL, extraction is skipped and the id stays null.
        val id = if (appLink?.originalUrl != null) {
            IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, true)
        } else {
            null
        }
        val canExtractId = id.isNotEmpty()

        // A failed extraction is only logged, and only in debug builds, while the method still
        // returns false.
        if (!canExtractId) {
            val throwable = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (BuildFlags.DEBUG) {
                logWarningWithThrowable("[craftsmen]Cannot extract id from url", throwable)
            }
        }

        return canExtractId
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseScreenFragment {
        // An absent or non-numeric tab such as "tab=abc" gives a null activeTab, and
        // scrollToBottom is null when absent, true for "true" in any case and false otherwise.
        val tabParam = Uri.parse(appLink.url).getQueryParameter("tab")
        val activeTab = tabParam?.toIntOrNull()

        val scrollToBottomParam = Uri.parse(appLink.url).getQueryParameter("scrollToBottom")
        val scrollToBottom = scrollToBottomParam?.toBoolean()

        val fragment = MessengerOverviewFragment()
        val successUrl = Uri.parse(appLink.url).getQueryParameter("success_uri")
        val cancelUrl = Uri.parse(appLink.url).getQueryParameter("cancel_uri")
        // The cancel and success URIs may be null, and the link's url fills the middle argument,
        // while the conversation id below is read from originalUrl instead.
        fragment.navigationConfiguration = NavigationConfiguration(cancelUrl, appLink.url, successUrl)
        fragment.activeTab = activeTab
        fragment.scrollToBottom = scrollToBottom
        fragment.conversationId = IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, true)
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Throws IllegalArgumentException when no fragment is given.
        requireNotNull(fragment)
        applyNavigationOverride(
            appLink,
            fragment,
            NavigationOptions(shouldLaunchSingleTop = true),
            if (appLink.isExternalAppLink()) StackType.CHATS else null
        )
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun applyNavigationOverride(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions, overrideStackType: StackType?) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, overrideStackType)
}
