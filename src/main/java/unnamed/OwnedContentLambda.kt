/*
 * Composable wrapper that calls SecondaryText on the captured TextStyle2, passing the captured
 * content block.
 */
package unnamed

import androidx.compose.runtime.Composable

class OwnedContentLambda(
    private val `$styleState`: TextStyle2,
    private val `$content`: ContentBlock,
) {
    @Composable
    operator fun invoke() {
        val `$this$composed` = `$styleState`
        `$this$composed`.SecondaryText(`$content`)
    }
}
