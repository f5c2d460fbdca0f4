package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compose's AnimatedVisibility in the compiled call form of hand-written composable code
 * (CardContent's label): the three leading slots (scope, modifier, label) left at their defaults
 * (null, default mask 7), enter and exit transitions, the visibility, the content lambda, explicit
 * composer and change flags.
 */
object VisibilityAnimation {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animatedVisibility(
        scope: Any?,
        modifier: Modifier?,
        label: String?,
        enter: EnterTransition,
        exit: ExitTransition,
        visible: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The content is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
        val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit =
            { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = enter,
                exit = exit,
                label = label ?: "AnimatedVisibility",
                content = animatedContent,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
