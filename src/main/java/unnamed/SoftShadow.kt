package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A soft black drop shadow (MapComposables' round close button): black at [alpha], blurred by
 * [blurRadius] and dropped by [offsetY], behind the element's bounds; drawn by the tree's
 * [coloredShadow] (Dp form).
 */
fun Modifier.softShadow(alpha: Float, blurRadius: Dp, offsetY: Dp): Modifier =
    coloredShadow(color = Color.Black.copy(alpha = alpha), blurRadius = blurRadius, offsetY = offsetY)
