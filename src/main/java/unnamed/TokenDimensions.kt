package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design tokens' dimensions: [base] is the grid unit that spacings are multiples of. */
object TokenDimensions {
    val base: Dp = 8.dp
}
