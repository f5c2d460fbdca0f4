/*
 * Shows a button state's text as a single Compose Text.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ButtonStateText(
    state: ButtonState
) = with(state) { Text(text) }
