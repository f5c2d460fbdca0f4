/*
 * Shows TitledHintContent inside BoxWithContent, passing the caller's modifier and the optional
 * click handler through, where null is the default.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun TitledHint(
    modifier: Modifier = Modifier,
    hintText: String,
    onClick: (() -> Unit)? = null,
) {
    BoxWithContent(modifier) {
        TitledHintContent(hintText, onClick)
    }
}
