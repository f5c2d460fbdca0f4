package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

/** An input field of a form: its id, its text state and the requester that scrolls it into view. */
interface IInputField {
    val id: String
    val input: MutableValue<String>
    val viewRequester: BringIntoViewRequester
}
