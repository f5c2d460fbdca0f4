package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** [BottomNavigation] under the name and parameter names the lessons plugin's content calls it by. */
@Composable
fun BottomNavigationBar(
    activeTab: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem>>,
) = BottomNavigation(activeTab, bottomNavigationItems)
