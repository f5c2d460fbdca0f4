/*
 * While an authenticated image loads, shows the same 1.dp-padded placeholder as the error content
 * and ignores the loading state itself.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter

object AuthImageLoadingContent : Function4<PainterState, AsyncImagePainter.State.Loading, Composer, Int, Unit> {
    override fun invoke(scope: PainterState, loading: AsyncImagePainter.State.Loading, composer: Composer, changed: Int) {
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The false, 6 and 2 arguments are the same as in the error content's call.
            ImagePlaceholder(Modifier.padding(1.dp), false, composer, 6, 2)
        }
    }
}
