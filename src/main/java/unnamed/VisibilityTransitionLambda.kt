/*
 * Builds the AnimatedContent transition for a form overview switch. When the target is
 * ToOverviewForFormReducer(1), new content slides up from its full height and fades in after a 100
 * ms delay, while old content fades out and slides by visibilityTarget pixels. Otherwise new
 * content slides in from visibilityTarget after 50 ms and old content slides out by its height.
 * SizeTransform clips content to the changing bounds.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

class VisibilityTransitionLambda(private val visibilityTarget: Int) :
    (AnimatedContentTransitionScope<ToOverviewForFormReducer>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<ToOverviewForFormReducer>): ContentTransform {
        val target = visibilityTarget
        return with(scope) {
            (
                if (targetState == ToOverviewForFormReducer(1)) {
                    (slideInVertically { it } + fadeIn(tween(100, 100))) togetherWith
                        (fadeOut(tween(durationMillis = 100)) + slideOutVertically { target })
                } else {
                    (slideInVertically(tween(delayMillis = 50)) { target } + fadeIn(tween(100, 100))) togetherWith
                        (slideOutVertically { it } + fadeOut(tween(durationMillis = 100)))
                }
                ) using SizeTransform(clip = true)
        }
    }
}
