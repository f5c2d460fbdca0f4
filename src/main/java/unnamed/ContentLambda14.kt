/*
 * Composable wrapper that calls ActionRow on the captured selection state, passing the captured
 * content block.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda14(
    private val `$bottomAction`: SelectionState,
    private val `$actionRowContent`: ContentBlock,
) {
    @Composable
    operator fun invoke() {
        val `$this$composed` = `$bottomAction`
        `$this$composed`.ActionRow(`$actionRowContent`)
    }
}
