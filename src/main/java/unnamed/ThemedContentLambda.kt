/*
 * Renders the given content through TintedContent with a color and the current typography's
 * labelLarge style, wrapping content and themeState in a remembered PaddedContentLambda.
 */
package unnamed

class ThemedContentLambda(
    private val color: Long,
    private val themeState: DimensionProvider,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the changed bits mark the inputs as unchanged and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TintedContent(
                this.color,
                (composer.consume(TypographyLocals.LocalTypography) as Typography).labelLarge,
                rememberComposableLambda(
                    1327513942,
                    PaddedContentLambda(this.themeState, this.content),
                    composer
                ),
                composer,
                384
            )
        }
    }
}
