/*
 * Lays out a row with an icon that opens a dropdown of template menu items taken from a
 * FavoriteState. TemplateListContent puts a 16dp spacer on each side of AnimatedTemplateList.
 * AnimatedTemplateList shows its content only while menuItems is non-empty. The menu's open flag
 * is remembered locally and shared by the icon's click, the dismiss handler and TemplateMenuItems.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedTemplateList(stateHolder: FavoriteState) {

    // When menuItems becomes empty, the icon, its spacer and the dropdown animate out together.
    AnimatedVisibility(
        visible = stateHolder.menuItems.value.isNotEmpty(),
    ) {

        Row {
            Spacer(modifier = Modifier.width(16.dp))
            Box {
                // Whether the dropdown menu is currently shown
                val isMenuExpanded = remember { mutableStateOf(false) }
                Icon(
                    modifier = Modifier
                        .size(28.dp)
                        .composedClickable(remember { { isMenuExpanded.value = true } }),
                    painter = painterResource(
                        id = R.drawable.icons_general_2_switch_48px_2_turnedin_not,
                    ),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                // The dropdown is placed relative to its enclosing Box, so it appears next to the
                // icon it shares that Box with.
                DropdownMenu(
                    expanded = isMenuExpanded.value,
                    onDismissRequest = remember { { isMenuExpanded.value = false } },
                ) {
                    // The items get the same flag that the icon and the dismiss handler write.
                    TemplateMenuItems(stateHolder = stateHolder, isMenuExpanded = isMenuExpanded)
                }
            }
        }
    }
}

@Composable
fun TemplateListContent(stateHolder: FavoriteState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the inner 16dp spacer, the icon starts 32dp from the row's start; when the list is
        // hidden, only these two outer spacers remain, 32dp in all.
        Spacer(modifier = Modifier.width(16.dp))
        AnimatedTemplateList(stateHolder = stateHolder)
        Spacer(modifier = Modifier.width(16.dp))
    }
}
