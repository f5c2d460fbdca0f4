package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Compose's Crossfade in the compiled form of hand-written composable code (ExpandableImageRow): null for a default
 * modifier or animation spec, the content as a composable lambda taking the target state, then the explicit composer,
 * the `changed` int and the defaults mask.
 */
object Crossfades {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> crossfade(
        targetState: T,
        modifier: Modifier?,
        animationSpec: FiniteAnimationSpec<Float>?,
        label: String,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label) { state ->
                content.invoke(state, currentComposer, 0)
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
