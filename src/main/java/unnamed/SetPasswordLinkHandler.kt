/*
 * Handles the unified_web_set_password app link. If the portal service reports itself available,
 * it opens a URL through the portal plugin's navigator, built from the current bottom-navigation
 * tab and the current profile's service name. Otherwise it pushes a portal web view with slide
 * animations onto the WELCOME stack.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

class SetPasswordLinkHandler : AppLinkHandler() {

    override val key: String = "unified_web_set_password"
    override fun showFragment(appLink: AppLink<*>, v: LinkHost) {
        val application = requireNotNull(ApplicationHolder.application)
        val servicesAvailable =
            (application as CoreHomeServicesProvider).provide().portal.isAvailable()
        if (servicesAvailable) {
            PortalPlugin.instance().navigator.run {
                // If the formatter returns null, an empty URL string is opened.
                openUrl(BottomNavTab.current().let {
                    val app = requireNotNull(ApplicationHolder.application)
                    val sName = (app as CoreHomeServicesProvider).provide().profile.current()?.serviceName
                    ServiceNameFormatter.format(it, sName)
                } ?: "")
            }
        } else {
            appLink.navigateTo(
                appLink.createPortalWebView(),
                ScreenTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                ),
                stackType = BottomNavTab.WELCOME
            )
        }
    }
}
