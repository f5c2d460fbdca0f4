/*
 * Shows a banner row that fades in only while the state holds menu items. Its icon opens a
 * dropdown listing those items. The dropdown's open flag is created here and handed to the item
 * list, so that list can read or change it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
// The banner's state is the menu holder (menu items, favourite flag, callbacks) and its items are the template menu's entries.
import unnamed.FavoriteState as BannerState
import unnamed.TemplateMenuItems as BannerMenuItems

@Composable
fun ShowBanner(state: BannerState) {
    // The row is visible only while state.items.value is non-empty, so an empty item list hides
    // the icon and its menu. Items arriving later trigger the fade-in.
    AnimatedVisibility(visible = state.items.value.isNotEmpty(), enter = fadeIn()) {
        Row {
            Box {
                // The open flag is remembered per composition of this Box and starts closed.
                val menuExpanded = remember { mutableStateOf(false) }
                // A tap sets the flag to true without a ripple effect; the same flag drives the
                // dropdown below.
                Icon(
                    painter = painterResource(2131231271),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).noRippleClickable { menuExpanded.value = true },
                    tint = LocalSemanticColors.current.secondaryTextColor,
                )
                // Tapping outside or pressing back resets the flag, which closes the menu.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                    containerColor = LocalSemanticColors.current.backgroundColor,
                ) {
                    BannerMenuItems(state, menuExpanded)
                }
            }
        }
    }
}
