package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The skeleton's placeholder fill: the element drawn as a block of [color] while its content loads. */
fun Modifier.placeholder(color: Color): Modifier = background(color)
