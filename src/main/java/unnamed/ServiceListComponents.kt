/*
 * Composables for a service list that shows the first rows and hides the rest behind a toggle.
 * ServiceRowList draws up to maxItemsBeforeCollapse rows directly and puts the remainder in an
 * animated section. Below that sits a clickable row whose label and DropdownArrow follow the same
 * expanded state. DropdownArrow rotates a single icon between 90 and 270 degrees, so it points one
 * way when collapsed and the opposite way when expanded.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.LocalTheme.colorsLocalKey

@Composable
fun DropdownArrow(expanded: Boolean) {

    // The angle animates instead of jumping, so each toggle turns the arrow through 180 degrees.
    val angle by animateFloatAsState(
        if (expanded) 270f else 90f,
        label = "dropdownRotationAngleAnimation"
    )

    val arrowModifier = Modifier
        .padding(top = 4.dp)
        .padding(vertical = 6.dp)
        .size(12.dp)
        .rotate(angle)


    Image(
        painterResource(id = R.drawable.ic_dropdown_arrow), null,
        arrowModifier,
        colorFilter = ColorFilter.tint(colorsLocalKey.current.primary)
    )
}


/**
 * expanded defaults to state remembered in this composition, and passing one in lets the caller
 * read or control it.
 */
@Composable
fun <T: Any> ServiceRowList(services: List<T>,
                            modifier: Modifier,
                            maxItemsBeforeCollapse: Int,
                            expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
                            rowComposable: @Composable (T) -> Unit) {

    // coerceAtMost keeps subList in range. With 2 services and a limit of 3, both services are
    // shown.
    val all = services.subList(0, services.size.coerceAtMost(maxItemsBeforeCollapse))
    // With 5 services and a limit of 3, the first 3 are shown and collapsed holds the last 2.
    val collapsed = services - all.toSet()


    for (service in all)
        rowComposable(service)

    // When nothing is hidden, neither the animated section nor the toggle row is drawn.
    if (collapsed.isEmpty()) return

    // Hidden rows expand and shrink vertically over 200 ms whenever expanded changes.
    AnimatedVisibility(
        visible = expanded.value,
        enter = expandVertically(tween(200)),
        exit = shrinkVertically(tween(200))
    ) {
        Column() {
            for (service in collapsed)
                rowComposable(service)
        }
    }

    //clicker
    Row(
        modifier.clickable { expanded.value = !expanded.value },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label switches between see_less and see_all on each click, in step with the arrow
        // direction.
        val title = if (expanded.value) R.string.see_less else R.string.see_all
        Text(
            stringResource(title), Modifier,
            color = colorsLocalKey.current.primary,
            style = LocalTypography.current.bodyMedium,
        )

        Spacer(modifier = Modifier.width(4.dp))

        DropdownArrow(
            expanded = expanded.value
        )
    }

}
