@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Yields null if any link in the chain is null, unlike getFocusState.
 */
internal fun getFocusStateOrNull(focusTargetNode: FocusTargetNode): FocusTransactionManager? {
    return focusTargetNode.a.u?.z?.v?.focusOwner?.getTransactionManager()
}

internal fun clearFocus(focusTargetNode: FocusTargetNode) {
    // Hands the node to its owner's focus owner for invalidation, as ComposeUtils3's clearFocus does.
    NodeTreeUtils.requireOwner(focusTargetNode).focusOwner.scheduleInvalidation(focusTargetNode)
}

internal fun getFocusState(focusTargetNode: FocusTargetNode): FocusTransactionManager {
    return NodeTreeUtils.requireOwner(focusTargetNode).focusOwner.getTransactionManager()
}
