@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material3's ShapesKt under its lost name: `a` (and `a_4`, as a composer reads it) is LocalShapes. */
object IK3 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes

    @JvmField
    val a_4: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes
}
