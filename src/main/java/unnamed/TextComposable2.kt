/*
 * Shows a string in headline-medium typography and the current ColorKeys colour, padded 16 dp
 * horizontally and 8 dp vertically.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextComposable2(value: String) {
    TextComposable(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = value,
        color = ColorKeys.current.color,
        style = LocalTypography.current.headlineMedium
    )
}
