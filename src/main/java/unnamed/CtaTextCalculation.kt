package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import de.quarevio.askcharlie.R

/**
 * The review request button's label (RequestReviewState.ctaText): "Send" while a valid e-mail or
 * website row is entered, else "Skip" (the click then sends nothing and only completes the step,
 * see ReviewRequestViewModel's onCtaClicked).
 */
class CtaTextCalculation(
    private val mailInputRowStates: SnapshotStateList<InputRowState>,
    private val websiteInputRowStates: SnapshotStateList<InputRowState>,
) : () -> String {
    override fun invoke(): String =
        if (mailInputRowStates.any { it.isValid } || websiteInputRowStates.any { it.isValid }) {
            getStringRes(R.string.button_send)
        } else {
            getStringRes(R.string.button_skip)
        }
}
