/*
 * Callable action that shows a new UnifiedLoginWebFragment on the portal plugin's fragment host in
 * the WELCOME stack.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

object OpenUnifiedLoginAction: Function0<Unit> {
    override fun invoke() {
        val host = PortalPlugin.instance().fragmentHost
        NavigationHost.show(host, UnifiedLoginWebFragment(), null, StackType.WELCOME, false, 26)
    }

}
