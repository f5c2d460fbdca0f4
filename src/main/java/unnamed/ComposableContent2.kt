package unnamed

internal class ComposableContent(val content: ComposableLambda, val scope: BoxWithConstraintsScope) :
    (ComposerState, Int) -> Unit {

    // Skips when the composer reports no changes, otherwise composes the content in the scope.
    override fun invoke(composer: ComposerState, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipRemaining()
        } else {
            // The content always receives 0 as its changed flags.
            content.invoke(scope, composer, 0)
        }
    }

}
