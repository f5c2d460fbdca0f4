package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current theme's typography, colours and shapes (MaterialTheme's), under the names the review request screen reads. */
object AuthTheme {
    val Typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    val Colors: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    val Shapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes
}
