/*
 * Draws a full-width band in color with the given height, then a strip in dividerColor below it.
 * The heights are plain floats read as dp, so the defaults of 8f and 4f give 8dp and 4dp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun ColoredDivider(
    modifier: Modifier = Modifier,
    height: Float = 8f,
    color: Color = LocalTheme.current.background,
    dividerHeight: Float = 4f,
    dividerColor: Color = LocalTheme.current.divider
) {
    SpacerBox(
        modifier
            .background(color = color, shape = RectangleShape)
            .fillMaxWidth()
            .height(height.dp)
    )

    // The strip sets only its height, not fillMaxWidth, and does not use the caller's modifier.
    DrawableIcon(
        Modifier
            .background(color = dividerColor, shape = RectangleShape)
            .height(dividerHeight.dp)
    )
}
