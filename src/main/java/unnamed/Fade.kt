/*
 * Pairs a target alpha with the finite float animation spec that drives it.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

data class Fade (
    val alpha: Float,
    val animationSpec: FiniteAnimationSpec<Float>
)
