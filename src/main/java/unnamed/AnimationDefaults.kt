/*
 * Builds Compose enter and exit transitions, mostly by passing straight on to the library's fade,
 * expand, shrink, scale and slide functions. The mask forms of the fade and vertical-size
 * transitions read one bit per parameter through uses(). A set bit, or a null argument, swaps in
 * this object's spring, Alignment.Bottom or 0f. fadeSpec and sizeSpec are built once, when the
 * object loads, and shared by every call that falls back to them.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.expandHorizontally as composeExpandHorizontally
import androidx.compose.animation.expandIn as composeExpandIn
import androidx.compose.animation.expandVertically as composeExpandVertically
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.scaleIn as composeScaleIn
import androidx.compose.animation.scaleOut as composeScaleOut
import androidx.compose.animation.shrinkOut as composeShrinkOut
import androidx.compose.animation.shrinkVertically as composeShrinkVertically
import androidx.compose.animation.slideIn as composeSlideIn
import androidx.compose.animation.slideOut as composeSlideOut

/**
 * Compose's enter and exit transitions under the names the callers use. The forms with a trailing
 * `mask` take Compose's default for each parameter whose bit is set (bit 0 the first parameter).
 */
object AnimationDefaults {
    /**
     * A medium-low stiffness spring for alpha, used whenever a fade's spec is left out, masked or
     * null.
     */
    private val fadeSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
    /**
     * A size spring that stops once it is within IntSize's visibility threshold of the target
     * size.
     */
    private val sizeSpec: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    /** The spring that anchored dragging settles with. */
    val defaultFloat: AnimationSpec<Float> = spring()

    /**
     * True when the given bit of the receiver is set: 5.uses(0) and 5.uses(2) are true, 5.uses(1)
     * is false.
     */
    private fun Int.uses(bit: Int) = this and (1 shl bit) != 0

    /**
     * Called without arguments, it fades from alpha 0 with fadeSpec rather than with the library's
     * own default.
     */
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = fadeSpec, initialAlpha: Float = 0f): EnterTransition =
        composeFadeIn(animationSpec, initialAlpha)

    /**
     * Passes 0f as the alpha, so only bit 0 or a null spec changes the result: fadeIn(null, 0)
     * uses fadeSpec.
     */
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeIn(animationSpec, 0f, mask)

    /**
     * Bit 0 or a null spec picks fadeSpec, and bit 1 resets the start alpha to 0f: with mask 2 and
     * initialAlpha 0.5f, the fade starts from 0f with the given spec.
     */
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        composeFadeIn(
            if (mask.uses(0) || animationSpec == null) fadeSpec else animationSpec,
            if (mask.uses(1)) 0f else initialAlpha,
        )

    fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = fadeSpec, targetAlpha: Float = 0f): ExitTransition =
        composeFadeOut(animationSpec, targetAlpha)

    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut(animationSpec, 0f, mask)

    /**
     * Mirrors the fadeIn mask form, applied to the end alpha.
     */
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int): ExitTransition =
        composeFadeOut(
            if (mask.uses(0) || animationSpec == null) fadeSpec else animationSpec,
            if (mask.uses(1)) 0f else targetAlpha,
        )

    fun expandVertically(
        animationSpec: FiniteAnimationSpec<IntSize> = sizeSpec,
        expandFrom: Alignment.Vertical = Alignment.Bottom,
    ): EnterTransition = composeExpandVertically(animationSpec, expandFrom)

    /**
     * A null expandFrom is handled like a set bit 1 and grows from Alignment.Bottom; mask 1 swaps
     * a given spec for sizeSpec.
     */
    fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical?, mask: Int): EnterTransition =
        composeExpandVertically(
            if (mask.uses(0) || animationSpec == null) sizeSpec else animationSpec,
            if (mask.uses(1) || expandFrom == null) Alignment.Bottom else expandFrom,
        )

    fun shrinkVertically(
        animationSpec: FiniteAnimationSpec<IntSize> = sizeSpec,
        shrinkTowards: Alignment.Vertical = Alignment.Bottom,
    ): ExitTransition = composeShrinkVertically(animationSpec, shrinkTowards)

    /**
     * Mirrors the expandVertically mask form, shrinking toward Alignment.Bottom when bit 1 is set
     * or the alignment is null.
     */
    fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment.Vertical?, mask: Int): ExitTransition =
        composeShrinkVertically(
            if (mask.uses(0) || animationSpec == null) sizeSpec else animationSpec,
            if (mask.uses(1) || shrinkTowards == null) Alignment.Bottom else shrinkTowards,
        )

    /** Expands from [expandFrom]; the spec is Compose's default when bit 0 of [mask] is set. */
    fun expandIn(expandFrom: Alignment, mask: Int): EnterTransition =
        if (mask.uses(1)) composeExpandIn() else composeExpandIn(expandFrom = expandFrom)

    /**
     * Tests bit 1, as expandIn does: when it is set, the given alignment is dropped and every
     * library default applies.
     */
    fun shrinkOut(shrinkTowards: Alignment, mask: Int): ExitTransition =
        if (mask.uses(1)) composeShrinkOut() else composeShrinkOut(shrinkTowards = shrinkTowards)

    fun expandHorizontally(): EnterTransition = composeExpandHorizontally()

    fun scaleIn(): EnterTransition = composeScaleIn()

    fun scaleOut(): ExitTransition = composeScaleOut()

    fun slideIn(offset: (IntSize) -> IntOffset): EnterTransition = composeSlideIn(initialOffset = offset)

    fun slideOut(offset: (IntSize) -> IntOffset): ExitTransition = composeSlideOut(targetOffset = offset)

    /**
     * From here down, each function calls one library transition with the spec it is given, or
     * with none, leaving the rest at library defaults rather than this object's springs; expand,
     * shrink, reveal, enterExtra and exitExtra change height only.
     */
    fun expand(animationSpec: FiniteAnimationSpec<IntSize>): EnterTransition = composeExpandVertically(animationSpec)

    fun shrink(animationSpec: FiniteAnimationSpec<IntSize>): ExitTransition = composeShrinkVertically(animationSpec)

    fun defaultEnter(): EnterTransition = composeExpandVertically()

    fun defaultExit(): ExitTransition = composeShrinkVertically()

    fun expandEnter(): EnterTransition = composeExpandVertically()

    fun fadeEnter(): EnterTransition = composeFadeIn()

    fun scaleEnter(): EnterTransition = composeScaleIn()

    fun shrinkExit(): ExitTransition = composeShrinkVertically()

    fun fadeExit(): ExitTransition = composeFadeOut()

    fun scaleExit(): ExitTransition = composeScaleOut()

    fun enterFade(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float): EnterTransition =
        composeFadeIn(animationSpec, initialAlpha)

    fun enterScale(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        composeScaleIn(animationSpec, initialScale)

    fun exitFade(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = composeFadeOut(animationSpec)

    fun enterBase(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = composeFadeIn(animationSpec)

    fun enterExtra(animationSpec: FiniteAnimationSpec<IntSize>): EnterTransition = composeExpandVertically(animationSpec)

    fun exitBase(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = composeFadeOut(animationSpec)

    fun exitExtra(animationSpec: FiniteAnimationSpec<IntSize>): ExitTransition = composeShrinkVertically(animationSpec)

    fun appear(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = composeFadeIn(animationSpec)

    fun reveal(animationSpec: FiniteAnimationSpec<IntSize>): EnterTransition = composeExpandVertically(animationSpec)

    fun enterTransition(): EnterTransition = composeFadeIn()

    /**
     * This pair works on width, unlike the vertical defaultEnter and defaultExit.
     */
    fun secondaryEnterTransition(): EnterTransition = composeExpandHorizontally()

    fun exitTransition(): ExitTransition = composeFadeOut()

    /**
     * Shrinks width toward the library's default side, pairing with secondaryEnterTransition's
     * horizontal expand.
     */
    fun secondaryExitTransition(): ExitTransition = androidx.compose.animation.shrinkHorizontally()
}
