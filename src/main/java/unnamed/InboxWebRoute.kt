package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * The mover inbox's web page: an inbox link ("inbox" of plugin.mover) whose path is the settings' inbox page
 * (screen_paths' "inbox", where the inbox web view's flush leads) opens that page in the inbox web view
 * (InboxWebViewFragment), which keeps the inbox links in it; the other inbox links open the native inbox
 * ([InboxDeepLinkHandler]).
 */
class InboxWebRoute : AppLinkHandler3() {
    override val key: String = "inbox"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val inboxPath = MoverPlugin.remoteConfigService.configuration.paths["inbox"]
        return super.canUseCache(appLink) && !inboxPath.isNullOrEmpty() && appLink?.originalUrl?.let { Uri.parse(it).path } == inboxPath
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment2 = InboxWebViewFragment().apply {
        arguments = PluginWebFragment.createArgs(appLink.originalUrl, "plugin.mover", LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT)
    }

    // As the native inbox: inclusive, so the inbox replaces an open one.
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment2?) {
        val screen = requireNotNull(fragment)
        appLink.showBannerForLink(screen, NavOptions(popUpTo = screen.javaClass, isPopUpToInclusive = true))
    }
}
