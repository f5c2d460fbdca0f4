/*
 * Renders the text through TextComposable only when it has a non-whitespace character, so a value
 * of "  " renders nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class CustomTextLambda(
    private val text: Value<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (text.value.isNotBlank()) {
            TextComposable(text.value)
        }
    }
}
