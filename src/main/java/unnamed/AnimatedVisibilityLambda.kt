/*
 * Draws a thin full-width line inside an animated-visibility scope by handing the sized modifier
 * to a fade animation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedVisibilityLambda : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    companion object {
        /**
         * A single shared instance, so the composable wrapper always reuses the same lambda
         * object.
         */
        val instance = AnimatedVisibilityLambda()
    }

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val dp = 2.dp
        val heightModifier = Modifier.height(dp)
        // Width is set after height, giving a line two dp tall spanning all available width.
        val lineModifier = heightModifier.fillMaxWidth(1f)
        FadeAnimations.fade(0.0f, 0, 6, 30, 0L, 0L, composer, lineModifier)
    }
}
