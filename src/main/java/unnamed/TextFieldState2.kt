/*
 * Holds one text field's observable state and its callbacks. The text, error text, error
 * visibility and focus are writable, while max lines, enabled state and label values are exposed
 * as read-only State. Keyboard options, the visual transformation, colours and the initial cursor
 * position are fixed once the object is built. The error message and its visibility are meant to
 * change together through showError and hideError.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldState2(
    val text: MutableState2<String> = mutableStateOf(""),
    val placeHolder: PlaceHolder = PlaceHolder(),
    val maxLines: State<Int> = mutableStateOf(1),
    val isEnabled: State<Boolean> = mutableStateOf(true),
    val labelText: State<String> = mutableStateOf(""),
    val isLabelVisible: State<Boolean> = mutableStateOf(false),
    val errorText: MutableState2<String> = mutableStateOf(""),
    val isErrorVisible: MutableState2<Boolean> = mutableStateOf(false),
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val onFocusChange: (Boolean, TextFieldState2) -> Unit = IgnoreUnusedLambda(),
    val onUpdateText: (String) -> Unit = ClickHandler5(1),
    val onValueChangeInterceptor: (TextFieldValue) -> TextFieldValue = PassThroughMapper(),
    val extra: Any? = null,
) {

    /**
     * Focus is not a constructor parameter, so every new instance starts unfocused.
     */
    val hasFocus: MutableState2<Boolean> = mutableStateOf(false)

    internal val keyboardActions: ListenerSet = ListenerSet.DEFAULT

    val visualTransformation: ComposeLayoutProvider = ComposeLayoutProvider.ComposeLayoutProviderHolder.none

    val inputTextColors: InputTextColors = InputTextColors()

    /**
     * By default the cursor is placed at the end of the existing text.
     */
    val cursorInitialPosition: CursorPosition = CursorPosition.END

    /** The field's text ([text]), under the name the label animation reads. */
    val inputText: MutableState2<String>
        get() = text

    /**
     * This only hides the error, and errorText keeps its last message.
     */
    fun hideError() {
        isErrorVisible.value = false
    }

    /**
     * The message is stored before visibility is switched on, so the field never shows the
     * previous message as new.
     */
    fun showError(text: String) {
        this.errorText.value = text
        isErrorVisible.value = true
    }
}
