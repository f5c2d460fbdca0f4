@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.DismissValue

/** Values of compose material's swipe to dismiss. */
object SwipeDismissComponents {
    /** The value a dismiss state starts at: not dismissed. */
    val DefaultSize: DismissValue = DismissValue.Default
}
