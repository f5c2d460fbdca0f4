/*
 * Wraps a FocusTargetNode as a no-argument function that calls the node's F1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode

internal class FocusRequestAction2(
    private val node: FocusTargetNode,
) : () -> Unit {

    override fun invoke() {
        node.F1()
    }
}
