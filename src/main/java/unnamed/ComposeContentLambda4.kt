/*
 * Compose content lambda that shows the info card with the captured state, actions and close
 * callback, skipping when the changed bits equal 2 and the composer allows it. Background clicks
 * close the card only while it is not submitting.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeContentLambda4(
    private val state: QuoteCounterState,
    private val actions: ContentStyle,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ReservationComposables.showInfoCard(
                changed = 0,
                composer = composer,
                state = state,
                actions = actions,
                headerText = null,
                onClose = onClose,
                shouldCloseOnBackgroundClick = state.isSubmitting.value.not()
            )
        }
    }
}
