/*
 * Handles the "settings" app link by opening ProfileSettingsFragment. shouldStore adds a snackbar
 * to the base class's storing rule. A fallback fragment is built and bound to the link.
 * showFragment navigates to it single-top.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment

class SettingsDeepLinkHandler : AppLinkHandler3() {
    override val key: String
        get() = "settings"

    override fun shouldStore(appLink: AppLink<*>): Boolean {
        // Links rejected by the base class are not stored and get no snackbar.
        if (!super.shouldStore(appLink)) {
            return false
        }
        pushSnackbar(appLink)
        return true
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val fragment = ProfileSettingsFragment()
        // Binds the new fragment to the link before returning it.
        navigateWithAppLink(fragment, appLink)
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // apply returns the receiver, so the tag stays the full simple name.
        val simpleName = SettingsDeepLinkHandler::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        // The info log is written only in debug builds.
        if (BuildFlags.DEBUG) {
            Log2.logInfoTagged(simpleName, "[craftsmen]NavigationMediator -> open ProfileSettingsFragment")
        }
        // Single-top avoids stacking a second settings screen. requireNotNull throws
        // IllegalArgumentException when no fragment was supplied.
        navigateTo(
            appLink,
            requireNotNull(fragment),
            NavigationOptions(shouldLaunchSingleTop = true)
        )
    }

    /** The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above. */
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseC24Fragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment, navOptions, overrideStackType = null)
}
