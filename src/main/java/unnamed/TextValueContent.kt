/*
 * Shows the current value of a String State as Text; because the value is read inside Content, the
 * text recomposes when the state changes.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class TextValueContent(private val valueState: State<String>) {

    @Composable
    fun Content() {
        Text(text = valueState.value)
    }
}
