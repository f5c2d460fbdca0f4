/*
 * Requests focus on a given focus target node in the stored direction, turning a null result from
 * requestFocus into false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

internal class FocusRequestAction(private val direction: FocusDirection) : Function1<FocusTargetNode, Boolean> {
    override fun invoke(node: FocusTargetNode): Boolean {
        return node.requestFocus(direction) ?: false
    }
}
