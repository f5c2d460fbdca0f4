/*
 * Holds a string and shows it as a Material3 Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextContent3(val text: String) {
    @Composable
    fun Content() {
        Text(text = text)
    }
}
