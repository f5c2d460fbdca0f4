/*
 * Handles a text field edit by recording the first index where the new text differs from the
 * stored text, then storing the edit as transformed by the state's interceptor.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit

class TextInputChangeHandler(
    private val mismatchIndex: MutableValue<Int?>,
    private val state: TextFieldState5,
) : (TextFieldValue) -> Unit {

    override fun invoke(newInput: TextFieldValue) {
        val newInputText = newInput.text
        val currentText = state.input.value.text
        var mismatchIndexValue: Int? = null
        var i = 0
        // Example: stored "cat" and new "cart" differ at index 2; stored "ca" and new "cat" run
        // out at index 2, which also gives 2.
        while (true) {
            if (i >= newInputText.length || i >= currentText.length) {
                // equal texts give null, otherwise the end of the shorter text is the first difference
                mismatchIndexValue = if (i >= currentText.length && i >= newInputText.length) null else i
                break
            }
            if (newInputText[i] != currentText[i]) {
                mismatchIndexValue = i
                break
            }
            i++
        }
        mismatchIndex.value = mismatchIndexValue
        // The stored value is the interceptor's result, so the next comparison runs against that,
        // not the raw edit.
        state.input.value = state.onValueChangeInterceptor(newInput)
    }
}
