/*
 * Draws a clickable full-width header row whose tap toggles a shared boolean, with a trailing
 * arrow icon that rotates to show that boolean. ExpandableHeader flips isExpanded on each click,
 * and DropdownIcon reads the same holder to pick its rotation target, so the row and the arrow
 * stay in step through that one value.
 */
package unnamed

import unnamed.R as UpfR
// The arrow's turn animates with Compose's float animation (targetValue, label).
import androidx.compose.animation.core.animateFloatAsState as animateFloatAsRotate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

object ExpandableSectionComposables {

    @Composable
    fun ExpandableHeader(
        title: String,
        isExpanded: MutableValue<Boolean>
    ) {
        val fillWidth = Modifier.fillMaxWidth()
        val modifier = fillWidth.padding(horizontal = 16.dp)
        // Padding comes before the clip and the clip before clickable, so the tap area and ripple
        // are inset 16dp on each side and bounded by the small-shape corners.
        val modifier2 = modifier.clip(LocalShapes.current.small)
        Row(
            modifier = modifier2.clickable(
                onClick = {
                    isExpanded.value = !isExpanded.value
                }
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = LocalColors.current.primary,
                style = LocalTypography.current.bodyLarge
            )
            DropdownIcon(isExpanded)
        }
    }

    @Composable
    fun DropdownIcon(isExpanded: MutableValue<Boolean>) {
        // The arrow sits at 90 degrees while collapsed and 270 while expanded, and a toggle
        // animates between the two rather than jumping.
        val animatedValue = animateFloatAsRotate(
            targetValue = if (isExpanded.value) 270f else 90f,
            label = "DropdownIconAnimation"
        )
        val modifier = Modifier
            .size(20.dp)
            .padding(top = 2.dp)
            .rotate(animatedValue.value)
        // It is tinted with the theme's primary colour, the same colour the title text uses.
        val painter = painterResource(UpfR.drawable.ic_arrow_right)
        val color = LocalColors.current.primary
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(color)
        )
    }
}
