@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose's PainterResources under their lost name. */
object qx2 {
    private val painter: @Composable (Int) -> Painter = { id -> painterResource(id) }

    /** painterResource(id) in its compiled form, with the caller's composer. */
    @JvmStatic
    fun a(id: Int, composer: Composer, changed: Int): Painter =
        (painter as (Int, Composer, Int) -> Painter)(id, composer, changed)
}
