package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's shapes local ([LocalShapes], Material 3's), under the names the screens read it by. */
object ShapeKeys {
    val local: ProvidableCompositionLocal<Shapes> get() = LocalShapes

    val localShapes: ProvidableCompositionLocal<Shapes> get() = LocalShapes
}
