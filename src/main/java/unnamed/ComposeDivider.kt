package unnamed

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a small rounded bar.
 *
 * The color can be changed using the [enabled] flag.
 *
 *
 * @param modifier The [Modifier] to apply to this layout.
 * @param enabled Whether the bar uses the accent color.
 */
@Composable
public fun Divider(
    modifier: Modifier = Modifier,
    enabled: Boolean
) {

    // The muted color is read from ColorKeys.title at composition, so it follows the provided
    // title color.
    val color = if (enabled) Color(CraftsmenColors.colorDeep.toULong()) else ColorKeys.title.current.mutedColor

    // The caller's modifier comes first, then a fixed 20 by 10 dp bar with 3 dp rounded corners.
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(3.dp))
            .width(20.dp)
            .height(10.dp)
    )

}
