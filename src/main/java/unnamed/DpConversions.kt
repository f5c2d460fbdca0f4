package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

/** Pixel to dp conversion for composition code written out by hand: the density is read through [Composer]. */
object DpConversions {
    fun pxToDp(px: Int, composer: Composer): Float = px / composer.consume(LocalDensity).density
}
