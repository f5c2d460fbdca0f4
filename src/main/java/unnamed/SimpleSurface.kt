package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** Material 3's theme shapes under their lost name, as ComposableSingletons5's icon surface takes the small one. */
internal object SimpleSurface {
    val small: Shape
        @Composable get() = MaterialTheme.shapes.small
}
