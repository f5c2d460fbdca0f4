package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment

class InboxDeepLinkHandler : AppLinkHandler3() {
    override val key2: String = "inbox"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = InboxFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // Throws without a fragment; navigation is inclusive so the target replaces itself.
        showBannerForLink(
            appLink,
            requireNotNull(fragment),
            NavigationOptions(inclusive = true),
        )
    }
}
