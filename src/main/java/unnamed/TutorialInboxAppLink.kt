package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.tutorials.inbox.TutorialInboxFragment

/** The inbox tutorial's link (the debug menu's "Inbox Tutorial"): the inbox tutorial screen, as [TutorialOverviewAppLink] opens its overview. */
internal class TutorialInboxAppLink : AppLinkHandler() {

    override val key = "tutorial_inbox"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = TutorialInboxFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, NavOptions(enterAnim = R.anim.fade_in, exitAnim = R.anim.hold), stacked = false)
}
