@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShapeKt under its lost name: `a` is RectangleShape. */
object uh3 {
    @JvmField
    val a: Shape = RectangleShape
}
