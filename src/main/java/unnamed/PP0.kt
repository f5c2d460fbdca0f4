package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Compose animation's enter/exit transitions under their lost name, in the compiled form the
 * callers use (the last argument is the library's default mask: a set bit leaves that parameter at
 * its default).
 */
object PP0 {
    /** fadeIn */
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, defaults: Int): EnterTransition =
        if (defaults and 2 != 0) fadeIn(animationSpec) else fadeIn(animationSpec, initialAlpha)

    /** fadeOut */
    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(animationSpec)

    /** expandVertically */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Vertical?, defaults: Int): EnterTransition =
        expandVertically(animationSpec, expandFrom ?: Alignment.Bottom)

    /** shrinkVertically */
    @JvmStatic
    fun l(animationSpec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Vertical?, defaults: Int): ExitTransition =
        shrinkVertically(animationSpec, shrinkTowards ?: Alignment.Bottom)
}

/** EnterTransition.plus under its lost name. */
fun EnterTransition.b(enter: EnterTransition): EnterTransition = this + enter

/** ExitTransition.plus under its lost name. */
fun ExitTransition.b(exit: ExitTransition): ExitTransition = this + exit
