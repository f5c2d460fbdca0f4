/*
 * Adapts parameterless composable content to an animated-visibility content lambda, ignoring the
 * scope and incoming int and always passing 0.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AnimatedVisibilityContent11(private val content: ComposableContent) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        content.invoke(composer, 0)
    }
}
