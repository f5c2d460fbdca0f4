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
            (swipeableOfferCard as androidx.compose.runtime.internal.ComposableLambda).invoke(contentState, composer, 0)
        }
    }
}

// SwipeableOfferCard (OfferComposables.kt's facade, which Kotlin can't name) is @Composable: reached through
// Compose's lambda form with this composer.
private val swipeableOfferCard: @androidx.compose.runtime.Composable (RequestsTileState) -> Unit =
    { state -> SwipeableOfferCard(state) }
