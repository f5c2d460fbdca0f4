package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

/**
 * A quarter-circle corner arc from [startAngleDegrees] clockwise, joined to the current point (the outlines' rounded
 * corners, each drawn in its own square: ArcCornerShape).
 */
fun Path.arcTo(rect: Rect, startAngleDegrees: Float) = arcTo(rect, startAngleDegrees, 90f, false)
