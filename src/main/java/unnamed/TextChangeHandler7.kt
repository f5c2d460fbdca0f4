/*
 * Handles a text field edit. It passes the new value through the state's interceptor and stores
 * the result, then records the first index where the new text differs from the previous text.
 * Last, it notifies onTextChange and saves the text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeHandler7(
    private val state: TextInputState,
    private val textState: MutableState<TextFieldValue>,
    private val mismatchIndex: MutableState<Int?>,
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        val intercepted = state.valueChangeInterceptor(value)

        textState.value = intercepted

        val newText = intercepted.text
        val oldText = state.text.value
        var mismatch: Int? = null
        for (i in newText.indices) {
            if (i >= oldText.length || newText[i] != oldText[i]) {
                mismatch = i
                break
            }
        }
        // A shortened prefix, such as "abc" becoming "ab", finds no difference in the loop, so the
        // index becomes the new length, 2. Equal texts leave the index null.
        if (mismatch == null && newText.length < oldText.length) {
            mismatch = newText.length
        }

        mismatchIndex.value = mismatch
        state.onTextChange(intercepted.text)
        state.text.value = intercepted.text
    }
}
