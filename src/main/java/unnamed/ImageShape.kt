package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The clip of a service item's image (ServiceItemContent): the full rectangle, the same plain
 * shape as its [BackgroundShape] fill.
 */
val ImageShape: Shape = RectangleShape
