package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * [ContentSurface] under the parameter names the quote template examples call it with (ExamplesComposables:
 * shadowElevation and color for the card's elevation and colours): Material 3's Card.
 */
@Composable
fun ContentSurface(
    modifier: Modifier,
    shape: Shape,
    shadowElevation: CardElevation,
    color: CardColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, colors = color, elevation = shadowElevation, content = content)
}
