/*
 * Shared cubic-bezier easing curves for animations, exposed with @JvmField so Java reads them as
 * static fields.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

class MotionEasings {
    companion object {
        @JvmField
        val ENTER_EASING: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1f)
        @JvmField
        val EXIT_EASING: CubicBezierEasing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1f)
        @JvmField
        val EMPHASIS_EASING: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 1f, 1f)
        /** The default curve of a tween (EventItemKt's expand toggle): Compose's FastOutSlowInEasing. */
        @JvmField
        val DEFAULT_CURVE: Easing = FastOutSlowInEasing
    }
}
