/*
 * Composable card body that shows the suggestions content for the held data.
 */
package unnamed

import unnamed.GenCvSearchState as HomeData

class CardContent3(val content: HomeData) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(cardScope: CardScope, composer: Composer, changed: Int) {
        // Reuses the previous output when these flags allow skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SuggestionsComposables.SuggestionsContent(null, content, composer, 0)
        }
    }
}
