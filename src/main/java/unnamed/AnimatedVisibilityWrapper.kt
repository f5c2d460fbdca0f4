/*
 * Forwards every argument to the ColumnScope overload of AnimatedVisibility, driven by an
 * externally held transition state, so code outside that scope can use the column variant.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityWrapper(
    scope: ColumnScope,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Bringing the scope in as receiver is what makes the column-scoped overload the one resolved.
    with(scope) {
        AnimatedVisibility(visibleState, modifier, enter, exit, label, content)
    }
}
