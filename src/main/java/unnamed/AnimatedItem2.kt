/*
 * Animates a list item's visibility from its AnimatedState. AnimatedItem2 is invoked as an
 * ItemScope composable. It remembers a visibility holder keyed on the item's id and index, sets
 * where visibility should end on every composition, and passes both to AnimatedVisibility with
 * enter and exit transitions chosen from the state. The animated content is a fixed-height gap
 * followed by a divider.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

@Composable
private fun AnimatedVisibilityContent9(
    offsetDp: Float,
    item: Item2<Any>
) {
    // Min and max are both offsetDp, so the gap is exactly that tall whatever the parent allows,
    // then the divider takes the item's current colour.
    Spacer(
        modifier = Modifier
            .heightIn(
                min = offsetDp.dp,
                max = offsetDp.dp
            )
    )

    Divider(
        color = item.item.currentColor
    )
}

/**
 * Animated content of one list item.
 */
class AnimatedItem2(
    val item: Item2<Any>,
    val index: Int,
    val initialEnterTransition: EnterTransition,
    val enterTransition: EnterTransition,
    val finalExitTransition: ExitTransition,
    val exitTransition: ExitTransition,
    val offsetDp: Float
) : @Composable ItemScope.() -> Unit {

    @Composable
    override fun invoke(p1: ItemScope) {
        val stateKey = "${item.item.id}-$index"
        // Keyed on id and index, so the starting visibility is computed once per item position and
        // survives recomposition; ordinals 0 and 1 start hidden, 2 to 4 start shown.
        val visibleState = remember(stateKey) {
            ValueHolder2(
                when (item.state.ordinal) {
                    0, 1 -> false
                    2, 3, 4 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        // Set on every composition so the target tracks the latest state: 0 and 1 animate in from
        // hidden, 2 and 4 animate out, and 3 stays shown with nothing to animate.
        visibleState.targetState.setValue(
            when (item.state.ordinal) {
                0, 1 -> true
                2 -> false
                3 -> true
                4 -> false
                else -> throw NoWhenBranchMatchedException()
            }
        )

        val enter = when (item.state) {
            AnimatedState.INITIAL -> initialEnterTransition

            else -> enterTransition
        }

        // The last state uses its own exit transition.
        val exit = when (item.state.ordinal) {
            4 -> finalExitTransition

            else -> exitTransition
        }

        AnimatedVisibility(
            visibleState = visibleState,
            enter = enter,
            exit = exit
        ) {
            AnimatedVisibilityContent9(offsetDp, item)
        }
    }
}
