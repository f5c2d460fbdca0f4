package unnamed

import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

class UnifiedLoginAppLinkHandler : AppLinkHandler3() {
    override val route = "unified_web_login"

    /**
     * A query value is null when its parameter is absent; the query is parsed again for each
     * parameter.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment =
        UnifiedLoginWebFragment.Factory.newInstance(
            email = appLink.url.parseQuery()["email"],
            activationResult = appLink.url.parseQuery()["activationResult"],
            deeplink = appLink.url.parseQuery()["deeplink"],
        )

    /**
     * Shown on the welcome stack only for logged-in users; a null fragment throws.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        navigateTo(
            appLink,
            requireNotNull(fragment),
            navOptions = NavOptions(),
            onlyIfUserIsLoggedIn = true,
            stackType = StackType.WELCOME,
        )
    }
}
