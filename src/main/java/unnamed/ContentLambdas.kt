/*
 * Holds two composable blocks: one renders StaticContent, and the other renders ContentContainer
 * with that first block as content.
 */
package unnamed

internal object ContentLambdas {

    @JvmField
    val staticContent: ComposableBlock = ComposableBlock(-1159358982, false) { composer: UiComposer, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Skips the group when the low two changed bits equal 2 and the composer allows
            // skipping.
            composer.skipToGroupEnd()
        } else {
            StaticContent.render(0, composer)
        }
    }

    @JvmField
    val containerContent: ComposableBlock = ComposableBlock(-2000021456, false) { composer: UiComposer, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The container receives staticContent as its content block.
            ContentContainer.render(false, staticContent, composer, 48)
        }
    }
}
