/*
 * Groups five corner-based shape sizes, each defaulting to the matching DefaultShapes value, so
 * callers can override any subset.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

data class Shapes(
    val extraSmall: CornerBasedShape = DefaultShapes.extraSmall(),
    val small: CornerBasedShape = DefaultShapes.small(),
    val medium: CornerBasedShape = DefaultShapes.medium(),
    val large: CornerBasedShape = DefaultShapes.large(),
    val extraLarge: CornerBasedShape = DefaultShapes.extraLarge(),
)
