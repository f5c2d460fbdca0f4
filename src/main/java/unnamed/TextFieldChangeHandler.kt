package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** Updates the query of [SearchToolbarState] when the text field text changes. */
class TextFieldChangeHandler constructor(private val receiver: SearchToolbarState) :
    (TextFieldValue) -> Unit {

    override fun invoke(newState: TextFieldValue) {
        // A change to only the selection or composition leaves the query alone and does not
        // search.
        if (newState.text != receiver.query.value) {
            Logger.logVerbose("onTextFieldValueChanged $newState")
            receiver.query.value = newState.text
            receiver.submitSearch()
        }
    }
}
