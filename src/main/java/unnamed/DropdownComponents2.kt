/*
 * Draws a full-width, clickable dropdown header: the title text at the start and an animated arrow
 * at the end. The caller owns the MutableState<Boolean>. Tapping the row flips it, and
 * DropdownIcon reads the same state, so the arrow's rotation follows every toggle without any
 * extra wiring.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object DropdownComponents2 {
    @Composable
    fun DropdownTitle(title: String, isExpanded: MutableState<Boolean>) {
        // Padding comes before clip and clickable, so the tappable, clipped area excludes the 16dp
        // side margins. Clip comes before clickable, so the press ripple stays inside the small
        // rounded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable { isExpanded.value = !isExpanded.value },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.displayMedium
            )
            DropdownIcon(isExpanded)
        }
    }

    @Composable
    fun DropdownIcon(isExpanded: MutableState<Boolean>) {
        // The drawable is turned 90° when collapsed and 270° when expanded, half a turn apart.
        // Each toggle animates between the two instead of jumping.
        val rotation by animateFloatAsState(
            targetValue = if (isExpanded.value) 270f else 90f,
            label = "DropdownIconAnimation"
        )

        // The tint reuses the title's textPrimary color. A null contentDescription leaves the
        // arrow unannounced, because the row's text already names it.
        Image(
            painter = painterResource(id = R.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp)
                .rotate(rotation),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textPrimary)
        )
    }
}
