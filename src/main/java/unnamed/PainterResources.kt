/*
 * Three names for one drawable lookup. painterResource, load and painter each pass the id, the
 * composer and the changed mask unchanged to ComposeResourcesKt.resDrawable, so they differ only
 * in name.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Compose's painterResource as the hand-compiled composables call it (see ComposeResourcesKt). */
object PainterResources {
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        ComposeResourcesKt.resDrawable(id, composer, changed)

    fun load(id: Int, composer: Composer, changed: Int): Painter = ComposeResourcesKt.resDrawable(id, composer, changed)

    fun painter(id: Int, composer: Composer, changed: Int): Painter = ComposeResourcesKt.resDrawable(id, composer, changed)
}
