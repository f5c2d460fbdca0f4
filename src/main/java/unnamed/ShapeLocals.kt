package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's shapes local ([LocalShapes], as [ShapeKeys]), under the names other screens read it by. */
object ShapeLocals {
    val localShapes: ProvidableCompositionLocal<Shapes> get() = ShapeKeys.localShapes

    @get:JvmName("getLocalShapesLocal")
    val LocalShapes: ProvidableCompositionLocal<Shapes> get() = ShapeKeys.localShapes
}
