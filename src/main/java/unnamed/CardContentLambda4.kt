package unnamed

class CardContentLambda4(val content: ComposableContent) : (CardScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: CardScope, composer: ComposerHandle, changed: Int) {
        // Nothing changed and the composer may skip: jump over the content
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
