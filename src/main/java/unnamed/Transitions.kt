/*
 * Wraps Compose's fade, expand and shrink transitions for callers that pass a spec directly and
 * for compiled calls that carry a defaults mask. In the masked forms, bit 0 swaps the animation
 * spec for a spring of stiffness 400 and bit 1 swaps the second argument for its default. A null
 * spec counts as bit 0 set, so the masked forms never hand the library a null spec.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally as libExpandHorizontally
import androidx.compose.animation.expandIn as libExpandIn
import androidx.compose.animation.fadeIn as libFadeIn
import androidx.compose.animation.fadeOut as libFadeOut
import androidx.compose.animation.shrinkHorizontally as libShrinkHorizontally
import androidx.compose.animation.shrinkOut as libShrinkOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.VisibilityThreshold

/**
 * Compose's enter and exit transitions. The forms with a trailing `defaults` mask are the compiled
 * calls: bit i set means argument i is left at the library's default.
 */
object Transitions {
    fun fadeIn(spec: FiniteAnimationSpec<Float>): EnterTransition = libFadeIn(animationSpec = spec)

    /**
     * Example: defaults = 3 fades in with spring(stiffness = 400f) from alpha 0. defaults = 0 uses
     * the passed spec and initialAlpha as they are.
     */
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int): EnterTransition = libFadeIn(
        animationSpec = if (spec == null || defaults and 1 != 0) spring(stiffness = 400f) else spec,
        initialAlpha = if (defaults and 2 != 0) 0f else initialAlpha,
    )

    fun fadeOut(spec: FiniteAnimationSpec<Float>): ExitTransition = libFadeOut(animationSpec = spec)

    /**
     * Unlike fadeIn, a defaulted spec here builds no spring of its own; it leaves the library's
     * fadeOut defaults in place.
     */
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) libFadeOut() else libFadeOut(animationSpec = spec)

    fun expand(spec: FiniteAnimationSpec<IntSize>): EnterTransition = libExpandIn(animationSpec = spec)

    fun shrink(spec: FiniteAnimationSpec<IntSize>): ExitTransition = libShrinkOut(animationSpec = spec)

    /**
     * Example: defaults = 2 keeps the passed spec but grows from Alignment.End, whatever
     * expandFrom says.
     */
    fun expandHorizontally(
        spec: FiniteAnimationSpec<IntSize>?,
        expandFrom: Alignment.Horizontal,
        defaults: Int,
    ): EnterTransition = libExpandHorizontally(
        animationSpec = if (spec == null || defaults and 1 != 0) {
            // The spring animates an IntSize, so it needs IntSize's visibility threshold as its
            // end tolerance.
            spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold)
        } else {
            spec
        },
        expandFrom = if (defaults and 2 != 0) Alignment.End else expandFrom,
    )

    /**
     * Mirrors expandHorizontally: bit 1 makes the content shrink toward Alignment.End.
     */
    fun shrinkHorizontally(
        spec: FiniteAnimationSpec<IntSize>?,
        shrinkTowards: Alignment.Horizontal,
        defaults: Int,
    ): ExitTransition = libShrinkHorizontally(
        animationSpec = if (spec == null || defaults and 1 != 0) {
            spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold)
        } else {
            spec
        },
        shrinkTowards = if (defaults and 2 != 0) Alignment.End else shrinkTowards,
    )
}
