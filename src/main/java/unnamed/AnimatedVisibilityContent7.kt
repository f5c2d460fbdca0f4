/*
 * Swaps between two pieces of content with animation: the first block shows while expandedState is
 * false and the second while it is true, so toggling the value animates one out and the other in.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent7(
    private val expandedState: MutableValue<Boolean>
) :@Composable () -> Unit {
    @Composable
    override fun invoke() {
        val q = fixedSource()
        val js = contentSource()


        AnimatedVisibility(
            visible = !expandedState.value,
            enter = q,
            exit = js,
            content = AnimatedVisibilityContents2.animatedVisibilityContentWithArgs,
        )


        // The second block gets its own enter and exit transitions from separate calls.
        val q1 = fixedSource()
        val js1 = contentSource()

        AnimatedVisibility(
            visible = expandedState.value,
            enter = q1,
            exit = js1,
            content = AnimatedVisibilityContents2.animatedVisibilityContentWithoutArgs,
        )


    }
}
