package unnamed

import androidx.compose.animation.core.Easing

/** The app's animation easings ([FadeAnimations]): the standard curve and the exit (accelerating) one. */
object EasingCurves {
    val defaultEasing: Easing = FadeAnimations.defaultEasing
    val exitEasing: Easing = FadeAnimations.fadeEasing
}
