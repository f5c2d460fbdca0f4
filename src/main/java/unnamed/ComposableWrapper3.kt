/*
 * Holds every argument of one animated-visibility call so the call can be repeated: invoking it
 * with a composer forwards the stored transition, visibility check, modifier, enter and exit
 * animations, dispose check and content, along with that composer.
 */
package unnamed

import androidx.compose.animation.EnterExitState as VisibilityState
import androidx.compose.animation.EnterTransition as EnterAnimation
import androidx.compose.animation.ExitTransition as ExitAnimation
import androidx.compose.animation.core.Transition as VisibilityTransition

/**
 * Restarts the animated visibility composable with the same arguments.
 */
class ComposableWrapper3(
    @JvmField val transition: VisibilityTransition<Any?>,
    @JvmField val visible: (Any?) -> Boolean,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val enter: EnterAnimation,
    @JvmField val exit: ExitAnimation,
    @JvmField val shouldDispose: (VisibilityState, VisibilityState) -> Boolean,
    @JvmField val content: (VisibilityScope, UiComposer, Int) -> Unit,
    @JvmField val changed: Int,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changedFlags: Int) {
        // The flags come from the stored changed value with its lowest bit set and passed through
        // ChangedFlags.update. The changedFlags argument is not read.
        androidx.compose.animation.a.a(
            transition,
            visible,
            modifier,
            enter,
            exit,
            shouldDispose,
            content,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
