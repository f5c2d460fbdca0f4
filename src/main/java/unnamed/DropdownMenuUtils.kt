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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object DropdownMenuUtils {
    /**
     * Renders a dropdown expand/collapse arrow
     *
     * @param expanded Whether the dropdown is currently open or closed
     */
    @JvmStatic
    @Composable
    fun DropdownArrow(
        expanded: Boolean
    ) {
        // Animates between 90 and 270 degrees, giving the arrow image a half turn on each toggle.
        val v = animateFloatAsState(if (expanded) 270.0f else 90.0f, label = "dropdownRotationAngleAnimation")
        val rotationAngle = v.value
        Image(
            painter = painterResource(R.drawable.arrow_left),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(vertical = 6.dp)
                .size(12.dp)
                .rotate(rotationAngle),
            colorFilter = ColorFilter.tint(LocalTheme.current.contentColor)
        )
    }

    /**
     * Shows the first maxShown items. The rest sit behind a toggle row and are only visible while
     * expanded is true.
     */
    @JvmStatic
    @Composable
    fun ServiceList(
        services: List<Any>,
        modifier: Modifier,
        // How many of the elements should be shown before the rest are taken behind a dropdown
        maxShown: Int,
        expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
        /**
         * How to draw each individual item, used to ensure we do show the entire data set
         */
        rowComposable: @Composable (Any) -> Unit
    ) {
        // coerceAtMost keeps subList in range when there are fewer items than maxShown; 3 items
        // with maxShown 5 shows all 3. A negative maxShown throws.
        val shown = services.subList(0, services.size.coerceAtMost(maxShown)) // first ones to show
        // The hidden rows are taken by position, so a later item equal to a shown one still
        // appears among them.
        val remainingServices = services.drop(shown.size)

        shown.forEach {
            rowComposable(it)
        }
        // When nothing is hidden, no toggle row is drawn.
        if (remainingServices.isEmpty()) {
            return
        }

        // The hidden rows come before the toggle row, so the toggle stays below them.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(tween(200)),
            exit = shrinkVertically(tween(200))
        ) {
            Column {
                remainingServices.forEach { rowComposable(it) }
            }
        }

        Row(
            modifier = modifier.clickable {
                // Flips the shared state, so an expanded passed in by the caller changes too.
                expanded.value = !expanded.value
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                // If the view is expanded show text that collapses, otherwise expand
                text = if (expanded.value) stringResource(R.string.show_less) else stringResource(R.string.show_all),
                color = LocalTheme.current.contentColor,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(Modifier.width(4.dp))
            DropdownArrow(expanded.value)
        }
    }
}
