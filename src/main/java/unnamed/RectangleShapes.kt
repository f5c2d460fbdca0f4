package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under the names the code reads it by. */
object RectangleShapes {
    @JvmField
    val Rectangle: Shape = RectangleShape

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val instance: Shape = RectangleShape
}
