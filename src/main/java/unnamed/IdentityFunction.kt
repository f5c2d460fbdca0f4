/*
 * Function object that returns the given text field value unchanged.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

internal class IdentityFunction : (TextFieldValue) -> TextFieldValue {
    override fun invoke(state: TextFieldValue): TextFieldValue = state
}
