/*
 * On any touch event, whatever its contents, sets the form state's remote error message to an
 * empty string.
 */
package unnamed

import android.view.MotionEvent

class ClearTextOnTouch(private val state: ProposalFormState): (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        state.remoteErrorMessage.value = ""
    }
}
