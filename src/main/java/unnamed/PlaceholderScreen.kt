/*
 * Draws one horizontal divider whose 1 dp tall box is filled with the theme's divider color in a
 * plain rectangle.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun PlaceholderScreen() {
    // The height modifier sets the box to 1 dp, and the background is painted behind whatever line
    // HorizontalDivider draws itself.
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .background(
                color = MaterialTheme.colorScheme.dividerColor,
                shape = RectangleShape
            )
    )
}
