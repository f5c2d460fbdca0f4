/*
 * Configures the maintenance screen by showing the bottom navigation bar and installing a
 * maintenance toolbar configurator on the screen builder.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.maintenance.MaintenanceFragment

class MaintenanceScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        val defaultIndex = MaintenanceFragment.defaultIndex
        screen.setShowBottomNavigationBar(true)
        screen.updateToolbarConfig(MaintenanceToolbarConfigurator())
    }
}
