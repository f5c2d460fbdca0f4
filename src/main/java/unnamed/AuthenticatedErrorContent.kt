/*
 * Renders the error state of an AsyncImagePainter by drawing the ic_map_pin drawable with
 * FillOrFit scaling; the scope and state arguments are not read.
 */
package unnamed

import coil3.compose.AsyncImagePainter

object AuthenticatedErrorContent :
    (PainterState, AsyncImagePainter.State.Error, ComposerHandle, Int) -> Unit {
    override fun invoke(
        scope: PainterState,
        state: AsyncImagePainter.State.Error,
        composer: ComposerHandle,
        changed: Int,
    ) {
        // Skips only when the changed bits masked by 0x81 equal exactly 128 and the composer
        // reports skipping; otherwise the image is emitted again.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ImageComposable(
                loadPainter(R.drawable.ic_map_pin, composer, 0),
                null,
                null,
                null,
                FloatSizeScale.FillOrFit,
                0.0f,
                null,
                composer,
                24624,
                108,
            )
        }
    }
}
