/*
 * Composable wrapper that shows its fixed text as one Material 3 Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextRenderer(private val text: String) {
    @Composable
    fun Render() {
        Text(text = text)
    }
}
