/*
 * Renders the lessons plugin's bottom navigation bar from its navigation state's active tab and
 * the items of its bottom navigation item service.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

@Composable
fun LessonsBottomNavContent(plugin: LessonsPlugin) {
    BottomNavigationBar(
        activeTab = plugin.pluginServiceProvider.navigationState.activeTab,
        bottomNavigationItems = plugin.bottomNavigationItemService.items
    )
}
