package unnamed

import androidx.compose.animation.core.AnimationVector2D

/**
 * The text magnifier's offset animation vectors (InitialValueLambda): [defaultVector] is the
 * "unspecified" 2-D vector, both components NaN, as Compose's SelectionMagnifier keeps it.
 */
object OffsetVectors {
    val defaultVector: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}
