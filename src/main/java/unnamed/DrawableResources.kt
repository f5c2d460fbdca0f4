package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Painters of drawable resources, handing on to Compose's painterResource. load() is the form
 * that composition code written out by hand calls, with its composer and change flags.
 */
object DrawableResources {
    @Composable
    fun painter(@DrawableRes id: Int): Painter = painterResource(id)

    @Suppress("UNCHECKED_CAST")
    fun load(@DrawableRes id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter).invoke(composer, changed)
    }
}
