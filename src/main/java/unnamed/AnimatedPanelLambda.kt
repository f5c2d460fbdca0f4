/*
 * Composable body for an animated-visibility panel. When visible changes, the content fades and
 * expands in from the center, or fades and shrinks out toward it. The content is built from count
 * and delayMillis.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

class AnimatedPanelLambda(private val count: Int, private val delayMillis: Long, private val visible: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The body is skipped only when the low two bits of p1 equal 2 and the composer reports
        // skipping. Otherwise the panel is composed.
        if ((p1 and 3) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            val center = Alignment.Center
            val enter = AnimationDefaults.fadeIn(null, 0f, 3).plus(AnimationDefaults.expandIn(center, 13))
            val exit = AnimationDefaults.fadeOut(null, 3).plus(AnimationDefaults.shrinkOut(center, 13))
            val content = ComposableLambdas.create(-365230773, AnimatedIconVisibility(count, delayMillis), p0)
            @Suppress("UNCHECKED_CAST")
            androidx.compose.animation.a.f(visible, null, enter, exit, null, content as (AnimatedVisibilityScope, Composer, Int) -> Unit, p0, 200064, 18)
        }
    }
}
