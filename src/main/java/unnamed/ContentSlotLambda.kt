/*
 * Composable-style content lambda that renders the current content through the renderer, with
 * paddings and partial messages.
 */
package unnamed

class ContentSlotLambda(
    val content: ContentState,
    val renderer: MessageRenderer,
    val paddings: Paddings,
    val partialMessages: List<ContentFactory>
) : Function2<ComposerScope, Int, Unit> {

    override fun invoke(composer: ComposerScope, changed: Int) {
        // The body is skipped when the low two bits of changed equal 2 and the composer reports it
        // may skip.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val current = content.current
            // When there is no current content, nothing is rendered.
            if (current != null) {
                renderer.render(0, composer, current, paddings, partialMessages)
            }
        }
    }
}
