package unnamed

import androidx.fragment.app.Fragment

/**
 * The events quote screen's fallback after its request was answered (QuoteUiState.Refresh, when the link gave
 * no cancel uri): the screen is left, popped off the activity's back stack.
 */
class QuoteSubmittedAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.popFragmentSafely()
    }
}
