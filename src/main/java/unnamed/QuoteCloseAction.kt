package unnamed

import androidx.fragment.app.Fragment

/**
 * The events quote screen's close fallback (QuoteUiState.Close, when the link gave no cancel uri): the screen
 * is left, popped off the activity's back stack. [kind] is the compiled lambda's id (1 is the only one used).
 */
class QuoteCloseAction(
    @Suppress("unused") private val kind: Int,
    private val fragment: Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.popFragmentSafely()
    }
}
