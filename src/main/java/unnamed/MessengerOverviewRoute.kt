package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment

/**
 * The mover's native messenger link ("messenger_overview" of plugin.mover): the messenger overview of the pair named
 * after the link's "messenger" segment (its chat with the native messenger first), on the tab the link's "tab"
 * parameter names. A link without a pair is not taken here (its web page opens).
 */
class MessengerOverviewRoute : AppLinkHandler3() {
    override val key: String = "messenger_overview"

    override fun canUseCache(appLink: AppLink<*>?): Boolean =
        super.canUseCache(appLink) && appLink?.originalUrl?.extractMessengerSegment().isNotNullOrEmpty()

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment2 = MessengerOverviewFragment().apply {
        arguments = bundleOf(
            "pairUuid" to appLink.originalUrl.extractMessengerSegment(),
            "tab" to Uri.parse(appLink.originalUrl).getQueryParameter("tab"),
        )
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        appLink.showBannerForLink(requireNotNull(fragment), TransitionOptions(enterAnim = R.anim.slide_in_right, exitAnim = R.anim.slide_out_full_left))
}
