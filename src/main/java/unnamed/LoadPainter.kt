package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource in compiled form (explicit composer), as the hand-compiled composables call it. */
fun loadPainter(id: Int, composer: Composer, changed: Int): Painter =
    PainterResources.painterResource(id, composer, changed)

/** painterResource under the name the tile screens use. */
@Composable
@JvmName("loadPainterComposable")
fun loadPainter(id: Int): Painter = painterResource(id)
