package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/**
 * Compose's TweenSpec in the compiled default-argument form ExpandableImageRow calls (`TweenSpec(50, null, 4)`):
 * duration, easing, then the defaults mask (4 = easing defaulted). Hands on to the library's tween.
 */
fun <T> TweenSpec(durationMillis: Int, easing: Easing?, mask: Int): FiniteAnimationSpec<T> =
    tween(durationMillis, easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
