package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One input row of a form list (a review mail or website): its text, its error text (empty when none) and
 * whether it shows; [bringIntoViewRequester] scrolls the row into view. Only non-blank rows count as valid.
 */
class InputRowState(
    isCheckBoxVisible: MutableState<Boolean>,
    val bringIntoViewRequester: BringIntoViewRequester,
) {
    val visible: MutableState<Boolean> = isCheckBoxVisible

    val text: MutableState<String> = mutableStateOf("")

    /** The row's text, as the input callbacks write it. */
    val content: MutableState<String> get() = text

    /** The row's text, as the review response handler reads the entered mail address. */
    val value: MutableState<String> get() = text

    val inputError: MutableState<String> = mutableStateOf("")

    val isValid: Boolean get() = text.value.isNotBlank()
}

/** A new requester that brings a row into view. */
fun InputTextState(): BringIntoViewRequester = BringIntoViewRequester()
