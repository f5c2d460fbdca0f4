package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Drawable painters in the hand-compiled call form (see [DrawableResources.load]). */
object Painters {
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = DrawableResources.load(id, composer, changed)
}
