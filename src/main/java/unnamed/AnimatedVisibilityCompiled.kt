package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The column form of Compose's AnimatedVisibility in its compiled call form (scope receiver, the six arguments,
 * then the composer, the changed flags and the defaults mask), as AnimatedVisibilityRestartLambda (AnimatedLabelLambda.kt)
 * re-runs it: it hands on to the composable through a composable lambda run with the given composer, as AnimatedLabel
 * does. A set bit n of [defaults] takes AnimatedVisibility's default for argument n (1 modifier, 2 enter, 3 exit,
 * 4 label); [content] is run with the AnimatedVisibilityScope as its receiver.
 */
@Suppress("UNCHECKED_CAST")
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val scope = this
    val call: @Composable () -> Unit = {
        scope.AnimatedVisibility(
            visible = visible,
            modifier = if (defaults and 2 != 0) Modifier else modifier,
            enter = if (defaults and 4 != 0) fadeIn() + expandVertically() else enter,
            exit = if (defaults and 8 != 0) fadeOut() + shrinkVertically() else exit,
            label = if (defaults and 16 != 0) "AnimatedVisibility" else label
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
    (call as (Composer, Int) -> Unit).invoke(composer, changed)
}
