package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compose's Transition.Crossfade in its explicit-composer form (ComposableWrapperLambda2 restarts it): the
 * content of each target state, crossfading with [animationSpec]; [contentKey] tells states apart.
 */
@OptIn(ExperimentalAnimationApi::class)
fun <T> animateCrossfadeItems(
    state: StateTransition<T>, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (T) -> Any?, content: (T, androidx.compose.runtime.Composer, Int) -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        state.Crossfade(modifier, animationSpec, contentKey) { target -> content(target, currentComposer, 0) }
    }
    (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
