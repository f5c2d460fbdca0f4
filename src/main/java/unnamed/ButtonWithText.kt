/*
 * Wraps material3's Button, passing the modifier, click handler, enabled flag and colours straight
 * through, with text as its only content.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A material3 button showing [text] (RefreshScreens' save button form). */
@Composable
fun Button(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean, colors: ButtonColors) =
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
        // Unstyled Text here takes the theme's text style and the content colour that Button
        // provides from its colours.
        Text(text)
    }
