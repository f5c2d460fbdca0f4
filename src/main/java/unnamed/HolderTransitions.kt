package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

/**
 * The scale transitions Holder.enterTransition / exitTransition hand on to (Java cannot call scaleIn /
 * scaleOut, whose TransformOrigin parameter is an inline class): the favourite star grows in and shrinks
 * out with the given spec.
 */
object HolderTransitions {
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>): EnterTransition = scaleIn(spec)

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>): ExitTransition = scaleOut(spec)
}
