/*
 * Compose's tween and spring builders under the names the callers use. Every tween form ends in
 * either the default-argument tween or the masked tween. The masked tween puts in Compose's own
 * default wherever a mask bit is set: 300 ms duration, no delay and FastOutSlowInEasing.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/**
 * Compose's animation specs under the names the callers use. The forms with a trailing `mask`
 * take Compose's default for each parameter whose bit is set (bit 0 the first parameter).
 */
object AnimationSpecs {
    /** The spring that placement animations fall back to. */
    val fadeSpec: SpringSpec<IntOffset> =
        androidx.compose.animation.core.spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    /**
     * Calling the object itself with a duration gives a tween with no delay and
     * FastOutSlowInEasing.
     */
    operator fun <T> invoke(durationMillis: Int): TweenSpec<T> = tween(durationMillis)

    fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

    /**
     * Example: mask 3 with (100, 50, LinearEasing) gives 300 ms, no delay and LinearEasing. Bit 2
     * set, or a null easing, picks FastOutSlowInEasing.
     */
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /**
     * Same result as the masked tween, with the same mask meaning.
     */
    fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    fun <T> createTween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    fun <T> timed(durationMillis: Int): TweenSpec<T> = tween(durationMillis)

    /**
     * The easing is passed by name, so the delay stays 0.
     */
    fun <T> durationSpec(duration: Int, easing: Easing): DurationBasedAnimationSpec<T> = tween(duration, easing = easing)

    /**
     * With no visibilityThreshold given, the threshold stays null.
     */
    fun <T> spring(
        dampingRatio: Float = Spring.DampingRatioNoBouncy,
        stiffness: Float = Spring.StiffnessMedium,
        visibilityThreshold: T? = null,
    ): SpringSpec<T> = androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)

    fun <T> defaultSpring(): SpringSpec<T> = spring()
}
