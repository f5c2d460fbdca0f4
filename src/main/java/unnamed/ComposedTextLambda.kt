package unnamed

import androidx.compose.runtime.Composable

internal class ComposedTextLambda(
    private val state: TextFieldState5
) {
    @Composable
    operator fun invoke() {
        // A null label shows as empty text and is still composed.
        Text(state.labelText.value ?: "")
    }
}
