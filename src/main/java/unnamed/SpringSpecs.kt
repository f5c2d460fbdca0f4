package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

/**
 * Compose animation-core's vector converters and its spring spec under the lost name the animation code reads them by:
 * the item animations' Animatables (LazyItemAnimator, PlacementMeasurePolicy), the not-running Float animation
 * (AnimationHelpers) and the compiled `spring$default` call form (AnimationSpecs3).
 */
object SpringSpecs {
    /** IntOffset's converter (IntOffset.VectorConverter), for an item's placement offset. */
    @JvmField
    val packedIntOffsetSpec: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter

    /** Float's converter (Float.VectorConverter), for an item's alpha. */
    @JvmField
    val floatSpec: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Float's converter, as a not-running Float animation is built with it. */
    @JvmField
    val floatToVector: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Int's converter (Int.VectorConverter), for an animated Int offset. */
    @JvmField
    val intConverter: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter

    /**
     * Compose's [androidx.compose.animation.core.spring] in its compiled default-argument form: a set bit of [mask]
     * takes that parameter's default (bit 0 the damping ratio, bit 1 the stiffness, bit 2 the visibility threshold).
     */
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): androidx.compose.animation.core.SpringSpec<T> =
        androidx.compose.animation.core.spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold
        )
}
