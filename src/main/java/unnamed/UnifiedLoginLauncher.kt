/*
 * Fetches the portal plugin on each call and gives NavigationHost its fragmentHost, a new
 * UnifiedLoginWebFragment built with true and null factory arguments, and the WELCOME tab.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

/** Opens the unified login screen on the welcome tab. */
object UnifiedLoginLauncher : () -> Unit {

    override fun invoke() {
        val bundleId = PortalPlugin.get()
        NavigationHost.show(
            bundleId.fragmentHost,
            UnifiedLoginWebFragment.Factory.newInstance(true, null, null, null, 14),
            null,
            BottomNavTab.WELCOME,
            false,
            26
        )
    }
}
