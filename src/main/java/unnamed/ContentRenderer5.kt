package unnamed

/**
 * Content renderer for a [RequestsTileState]
 */
class ContentRenderer5(private val contentState: RequestsTileState) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows it;
        // otherwise the card is drawn.
        if ((changed and 3) == 2 && composer.canSkip()) {
            composer.skipGroup()
        } else {
            OfferComposables.SwipeableOfferCard(contentState, composer, 0)
        }
    }
}
