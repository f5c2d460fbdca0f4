package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/**
 * The pre-configured card wrapper (TextCard): Material 3's card with the given [style] (its
 * elevation), [shape], [border] and [colors] around [content].
 */
@Composable
fun CardComposition(
    style: CardElevation,
    shape: Shape,
    border: BorderStroke?,
    colors: CardColors,
    content: @Composable ColumnScope.() -> Unit,
) = Card(shape = shape, colors = colors, elevation = style, border = border, content = content)
