package unnamed

import coil3.compose.AsyncImagePainter

internal object AuthenticatedImageContents {
    /**
     * Ignores painter and loading state; every loading phase shows the same placeholder.
     */
    @JvmField
    val loadingContent: ComposableLambdaHolder = ComposableLambdaHolder(
        1049202495,
        false,
        { _: PainterState, _: AsyncImagePainter.State.Loading, composer: ComposeContext, changed: Int ->
            // Skips recomposition when nothing changed
            if ((changed and 0x81) == 128 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Reached whenever inputs may have changed or the composer cannot skip.
                LoadingPlaceholder.render(0, 1, composer, null)
            }
        },
    )

    /**
     * The loading slot as a plain composable call (AttachmentsKt's thumbnail): the same placeholder
     * the holder above draws (its LoadingPlaceholder.render(0, 1, composer, null) is ContentSection's
     * compiled form with the default modifier), whatever the loading state.
     */
    @androidx.compose.runtime.Composable
    fun loadingContent(@Suppress("UNUSED_PARAMETER") state: AsyncImagePainter.State.Loading) {
        ContentSection()
    }
}
