package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape the expandable section's menu background is drawn in (AnimatedSectionKt): Compose's RectangleShape. */
object RectangleShapeHolder {
    @JvmField
    val shape: Shape = RectangleShape
}
