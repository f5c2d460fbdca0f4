/*
 * Holds every argument of one ColumnScope.AnimatedVisibility call so that the call can be replayed
 * later as a plain (Composer, Int) function.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs AnimatedVisibility with the captured arguments when its recompose scope is invalidated.
class AnimatedVisibilityRestartLambda(
    private val scope: ColumnScope,
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val label: String,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is not used. The stored changed value gets its lowest bit set
     * before it goes through updateChangedFlags, and defaults is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        scope.AnimatedVisibility(
            visible,
            modifier,
            enter,
            exit,
            label,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
