package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape under the names the hand-written backgrounds pass it by. */
object RectShapes {
    val rectangle: Shape = RectangleShape
}

/** Compose's RectangleShape (the dropdown menu item's background). */
val RectangularShape: Shape = RectangleShape
