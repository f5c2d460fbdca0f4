package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Easings of the screens' size animations (UiComposables' animateContentSize). */
object AnimationEasings {
    /** The content size change: Compose's standard curve (tween's own default, as [Easings.standard]). */
    val contentSize: Easing = FastOutSlowInEasing
}
