package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Represents the form state for a rejection.
 */
class RejectFormState(
    val rejectRowStates: List<RejectOption>,
    val sendReject: SendRejectFunction,
) {
    /**
     * Input starts disabled and the reason text starts empty.
     */
    val isInputEnabled = mutableStateOf(false)
    val reasonInput = mutableStateOf("")
}
