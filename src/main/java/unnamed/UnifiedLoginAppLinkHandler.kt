/*
 * Handles "unified_web_login" app links. The fallback fragment is a UnifiedLoginWebFragment built
 * from the link's email, activationResult and deeplink query parameters. showFragment pushes the
 * given fragment onto the WELCOME stack with default nav options, and only for a logged-in user.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

class UnifiedLoginAppLinkHandler : AppLinkHandler3() {
    override val key = "unified_web_login"

    /**
     * The link's query is parsed again for each of the three lookups rather than once.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment =
        UnifiedLoginWebFragment.Factory.newInstance(
            email = appLink.url.parseQuery()["email"],
            activationResult = appLink.url.parseQuery()["activationResult"],
            deeplink = appLink.url.parseQuery()["deeplink"],
        )

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // requireNotNull throws IllegalArgumentException when no fragment was supplied, so
        // navigation never receives null.
        navigateTo(
            appLink,
            requireNotNull(fragment),
            navOptions = NavOptions(),
            onlyIfUserIsLoggedIn = true,
            stackType = StackType.WELCOME,
        )
    }

    // The portal's AppLink.navigateTo (AppLinkKt.kt), in the call form used above; its third
    // argument is the flag given here as onlyIfUserIsLoggedIn.
    private fun navigateTo(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment,
        navOptions: NavOptions,
        onlyIfUserIsLoggedIn: Boolean,
        stackType: StackType,
    ) = appLink.navigateTo(fragment, navOptions, onlyIfUserIsLoggedIn, stackType)
}
