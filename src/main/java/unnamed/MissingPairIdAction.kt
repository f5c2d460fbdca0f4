package unnamed

import androidx.fragment.app.Fragment

/**
 * The events quote screen's fallback when it was opened without a pair id (after the "no result" message,
 * when the link gave no success uri): the screen is left, popped off the activity's back stack. [kind] is the
 * compiled lambda's id (1 is the only one used).
 */
class MissingPairIdAction(
    private val fragment: Fragment,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.popFragmentSafely()
    }
}
