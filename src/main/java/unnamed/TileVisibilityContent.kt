/*
 * Implements a composable function of AnimatedVisibilityScope, so an instance can be passed as
 * such content. Reading state.value during composition means each string change recomposes, and
 * AnimatedContent animates from the old headline to the new one with HeadlineTextSection.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class TileVisibilityContent(
    private val state: MutableState<String>,
    private val callback: BringIntoViewRequester,
) : @Composable
(AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        AnimatedContent(
            targetState = state.value,
            content = {
                HeadlineTextSection(it)
            }
        )
    }
}
