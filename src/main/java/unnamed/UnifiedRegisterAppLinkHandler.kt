/*
 * Deep-link handler under the key unified_web_register_service for registration. It logs the
 * request, then shows UnifiedLoginWebFragment in registration mode when unified login is enabled.
 * Otherwise it opens the portal web view for the link.
 */
package unnamed

import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

/**
 * Регистрация нового пользователя через Unified.
 */
class UnifiedRegisterAppLinkHandler : AppLinkHandler() {
    override val key = "unified_web_register_service"
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        // Always requests the registration variant of the unified login fragment.
        return UnifiedLoginWebFragment.newInstance(isRegistration = true)
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        val logText = "NavigationMediator -> open UnifiedLoginWebFragment with register"
        // Cuts the class name to 23 characters, the classic Android log tag limit, so
        // UnifiedRegisterAppLinkHandler (29 characters) becomes UnifiedRegisterAppLinkH.
        val tag = UnifiedRegisterAppLinkHandler::class.java.simpleName.let {
            if (it.length > 23) it.substring(0, 23) else it
        }
        Log2.logInfoTagged(tag, logText)
        // Throws IllegalArgumentException if ApplicationHolder has no application yet. The cast
        // below fails unless the application implements CoreHomeServicesProvider.
        val application = requireNotNull(ApplicationHolder.application)
        if ((application as CoreHomeServicesProvider).provide().loginSettings.isUnifiedLoginEnabled()) {
            // Only this branch needs a fragment, so a null one throws here, while the web view
            // path ignores it.
            navigateTo(appLink, requireNotNull(fragment))
        } else {
            WebFragmentHelper.openPortalWebView(appLink)
        }
    }

    // The portal's AppLink.navigateTo (AppLinkKt.kt; a portal route), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseC24Fragment) =
        appLink.navigateTo(fragment, stacked = false)
}
