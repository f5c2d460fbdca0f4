/*
 * Supplies error content for authenticated images: a padded placeholder in the general case, and
 * the logo image in the logo variant.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import androidx.compose.runtime.Composable

object AuthImageErrorContent : Function4<PainterState, AsyncImagePainter.State.Error, Composer, Int, Unit> {
    override fun invoke(scope: PainterState, error: AsyncImagePainter.State.Error, composer: Composer, changed: Int) {
        // Skips only when the changed bits under mask 0x81 equal 128, meaning just the 0x80 bit is
        // set, and the composer allows skipping.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ImagePlaceholder(Modifier.padding(1.dp), false, composer, 6, 2)
        }
    }
}

val AuthImageLogoErrorContent: @Composable AuthenticatedImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    LogoImage()
}
