package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.maintenance.MaintenanceFragment

/**
 * The portal's maintenance route (key "maintenance"): shows the maintenance screen, a top-level screen of the link's
 * stack, as the tutorial overview link shows its screen.
 */
internal class MaintenanceAppLink : AppLinkHandler() {

    override val key = "maintenance"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = MaintenanceFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, stacked = false)
    }
}
