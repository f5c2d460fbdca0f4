/*
 * Composable wrapper that renders the given content through
 * ComposeRootRenderer.provideCommonLocals, passing the owner and the string callback holder along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Owner

internal class OwnerContentLambda(
    private val owner: Owner,
    private val holder: StringCallback,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        ComposeRootRenderer.provideCommonLocals(owner, holder, content)
    }
}
