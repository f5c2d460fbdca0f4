/*
 * Content lambda for an animated-visibility block that shows a TitledHint with fixed placeholder
 * text, passing through the stored modifier and click handler.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LoremIpsumVisibilityContent(
    val modifier: Modifier,
    val onClick: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        index: Int
    ) {
        // Drawn through its composable lambda, as the compiled form of a composable call.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        TitledHint(
            modifier = modifier,
            hintText = """Lorem ipsum dolor sit amet, consetetur sadipscing ssff elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna """,
            onClick = onClick
        )
        }
        // The cast relies on a composable lambda being callable with a Composer and an Int; the
        // received index is ignored and 1 is passed instead.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

}
