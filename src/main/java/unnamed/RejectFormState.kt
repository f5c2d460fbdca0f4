package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Represents the form state for a rejection.
 */
class RejectFormState(
    val rejectRowStates: List<RejectOption>,
    val sendReject: (ReportReason) -> Unit,
) {
    /**
     * Input starts disabled and the reason text starts empty.
     */
    val isInputEnabled = mutableStateOf(false)
    val reasonInput = mutableStateOf("")

    // The same states under the names the sheet and its rows read them by.
    val options: List<RejectOption> get() = rejectRowStates
    val isInputVisible get() = isInputEnabled
    val inputText get() = reasonInput
    val reasonText get() = reasonInput
}
