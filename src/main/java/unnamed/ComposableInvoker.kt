package unnamed

class ComposableInvoker(
    private val content: ComposableBlock,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as changed, so content receives no change information.
            content.invoke(composer, 0)
        }
    }
}
