/*
 * Subtree visitor that stops at the first pressed node and sets pressedRef to false, which tells
 * the caller to skip applying its own icon.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PressedTraversalCheck(val pressedRef: Ref.BooleanRef) :
    (HoverIconModifier) -> TraversalAction {
    override fun invoke(node: HoverIconModifier): TraversalAction =
        if (node.pressed) {
            pressedRef.element = false
            TraversalAction.CancelTraversal
        } else {
            TraversalAction.ContinueTraversal
        }
}
