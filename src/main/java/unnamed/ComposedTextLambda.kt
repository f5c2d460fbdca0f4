/*
 * Composable that renders the state's label text, or empty text when null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal class ComposedTextLambda(
    private val state: TextFieldState5
) {
    @Composable
    operator fun invoke() {
        Text(state.labelText.value ?: "")
    }
}
