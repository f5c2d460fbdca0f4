/*
 * Emits each composable lambda of the list, in list order, inside a reusable virtual UI node, so
 * each content sits as a separate node under the current parent.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.node.ComposeUiNode

class ComposeContentList(val contents: List<@Composable () -> Unit>) {

    // Each content gets its own virtual layout node.
    @Composable
    operator fun invoke() {
        contents.forEach { content ->
            val compositeKeyHash = currentCompositeKeyHash
            ReusableComposeNode<ComposeUiNode, Applier<Any>>(
                factory = ComposeUiNode.VirtualConstructor,
                update = { set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) },
                content = content,
            )
        }
    }
}
