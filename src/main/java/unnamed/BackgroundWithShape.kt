package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape

/**
 * A background in [shape] only (NavigationButton's tooltip label): no colour is given, so it is the
 * theme's surface colour, drawn with foundation's background(color, shape).
 */
fun Modifier.background(shape: Shape): Modifier = composed {
    background(MaterialTheme.colorScheme.surface, shape)
}
