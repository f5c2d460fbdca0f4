package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's basic shapes under the names the compiled layouts read. */
object BasicShapes {
    val rectangle: Shape get() = RectangleShape
}
