package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape of a plain opaque background (the offer card's backing, the service image's fill):
 * the full rectangle, Modifier.background's own default.
 */
val BackgroundShape: Shape = RectangleShape
