package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun BottomNavigation(
    currentStack: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem>>,
) {
    val navigationTracker = LocalNavigationTracker.current
    // Keyed on Unit, so the items are reported once on first composition; later changes to the
    // list are not reported again.
    LaunchedEffect(Unit) {
        navigationTracker.trackItems(bottomNavigationItems.value)
    }

    Row(
        modifier = androidx.compose.foundation.layout.f.d(
            androidx.compose.foundation.layout.f.r(Modifier)
                .borders(top = BorderLine(1, MaterialTheme.colorScheme.outline))
                .padding(top = 8.dp),
            1.0f
        ),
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
                val (iconRef, labelRef) = createRefs()
                // The icon has no content description because the text label below names the item.
                Icon(
                    painter = painterResource(item.icon),
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier.constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                )
                Text(
                    text = stringResource(item.label),
                    color = color,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    modifier = Modifier.constrainAs(labelRef) {
                        // The label is pinned under the icon and both are centred horizontally, so
                        // they line up regardless of text width.
                        top.linkTo(iconRef.bottom)
                        centerHorizontallyTo(parent)
                    }
                )
            }
        }
    }

}

/** The item's icon state (a drawable id); nothing is drawn while it holds none. */
@Composable
private fun painterResource(icon: State<Int?>): androidx.compose.ui.graphics.painter.Painter {
    val id = icon.value
    return if (id == null) {
        androidx.compose.runtime.remember { androidx.compose.ui.graphics.painter.ColorPainter(androidx.compose.ui.graphics.Color.Transparent) }
    } else {
        painterResource(id)
    }
}

/** The item's label state (already a text); empty while it holds none. */
@Composable
private fun stringResource(label: State<String?>): String = label.value.orEmpty()

/** [BottomNavigation] under the name the events plugin's bottom bar (bottomNavigationHost) calls it by. */
@Composable
fun bottomNavigation(
    navigationState: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem>>,
) = BottomNavigation(navigationState, bottomNavigationItems)
