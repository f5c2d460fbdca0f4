package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.events.EventsPlugin

/**
 * Content of the Events plugin's bottom navigation bar, built from the current navigation
 * state and the items of the plugin's bottom navigation item service.
 */
fun bottomNavigationHost(plugin: EventsPlugin): @Composable () -> Unit = {
    val navigationState = plugin.pluginServiceProvider.navigation.state()
    val bottomNavigationItems = plugin.bottomNavigationItemService.bottomNavigationItems
    bottomNavigation(navigationState, bottomNavigationItems)
}
