/*
 * Builds the AnimatedContent transition: new content fades in and scales up from 95% over 80 ms
 * after a 15 ms delay, while old content fades out over 15 ms.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

class AnimatedContentTransform2 : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(p1: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val tweenSpec = tween<Float>(80, 15)
        val enterFade = fadeIn(tweenSpec)
        val enterScale = scaleIn(tween(80, 15), 0.95f)
        val exitFade = fadeOut(tween(15))
        return ContentTransform(enterFade + enterScale, exitFade)
    }
}
