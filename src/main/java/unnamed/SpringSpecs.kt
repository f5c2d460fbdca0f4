package unnamed

import androidx.compose.animation.core.Spring

/**
 * Compose animation-core's spring spec in the compiled `spring$default` call form (AnimationSpecs3).
 */
object SpringSpecs {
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
