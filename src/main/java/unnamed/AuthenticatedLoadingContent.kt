/*
 * Renders the loading state of an AsyncImagePainter as a ContentSection; the scope and state
 * arguments are not read.
 */
package unnamed

import coil3.compose.AsyncImagePainter

object AuthenticatedLoadingContent :
    (PainterState, AsyncImagePainter.State.Loading, ComposerHandle, Int) -> Unit {
    override fun invoke(
        scope: PainterState,
        state: AsyncImagePainter.State.Loading,
        composer: ComposerHandle,
        changed: Int,
    ) {
        // Skipping needs the changed bits masked by 0x81 to equal 128 while the composer is
        // skipping.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentSection(0, 1, composer, null)
        }
    }
}
