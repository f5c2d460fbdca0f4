/*
 * Draws a bottom bar as a full-width row of equally weighted items, one per entry in the items
 * list, under a one-pixel top border in the outline color. The item whose plugin stack equals the
 * current stack is tinted with the primary color and the rest with onBackground, and tapping an
 * item calls its own onClick. When the bar first enters composition, the item list is handed to
 * the navigation tracker taken from the composition local.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight

@Composable
fun BottomNavigation(
    currentStack: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem>>,
) {
    val navigationTracker = LocalNavigationTracker.current
    // The key is Unit, so this runs only once per entry into the composition. The tracker gets the
    // list as it stands at that moment.
    LaunchedEffect(Unit) {
        navigationTracker.trackItems(bottomNavigationItems.value)
    }

    Row(
        modifier = Modifier.wrapContentHeight()
            .borders(top = BorderLine(1, MaterialTheme.colorScheme.outline))
            .padding(top = 8.dp)
            .fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        bottomNavigationItems.value.forEach { item ->
            val isSelected = item.pluginStack == currentStack.value
            val color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onBackground
            }

            ConstraintLayout(
                modifier = Modifier
                    .weight(1.0f / bottomNavigationItems.value.size, true)
                    .padding(bottom = 4.dp)
                    .clickableItem { item.onClick() }
            ) {
                // The item (icon, badge, label) in the layout's scope; the library's layout keeps its own remeasure trigger
                // and helpers check, so the item's are idle here.
                BottomNavigationItemContent(remember { mutableStateOf(Unit) }, this, {}, isSelected, item, color)()
            }
        }
    }

}

/** [BottomNavigation] under the name the events plugin's bottom bar (bottomNavigationHost) calls it by. */
@Composable
fun bottomNavigation(
    navigationState: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem>>,
) = BottomNavigation(navigationState, bottomNavigationItems)
