package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment

class InboxDeepLinkHandler : AppLinkHandler3() {
    override fun getKey2(): String = "inbox"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = InboxFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // Throws without a fragment; navigation is inclusive so the target replaces itself.
        showBannerForLink(
            appLink,
            requireNotNull(fragment),
            NavigationOptions(inclusive = true),
        )
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above. An
    // inclusive navigation without a pop-up target pops up to the shown fragment's own class, so
    // the target replaces itself (as WebviewAppLinkHandler's options).
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(
            fragment,
            if (navOptions.isPopUpToInclusive && navOptions.popUpTo == null) navOptions.copy(popUpTo = fragment.javaClass) else navOptions,
        )
}
