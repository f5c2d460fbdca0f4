/*
 * Visits hover-icon modifiers and stores every pressed one in the shared ref, so the last pressed
 * one visited remains; a pressed modifier with ignoreAncestors skips its own subtree.
 */
package unnamed

import kotlin.jvm.internal.Ref

class HoverIconTraversal(private val ref: Ref.ObjectRef<HoverIconModifier>) :
    (HoverIconModifier) -> TraversalAction {
    override fun invoke(it: HoverIconModifier): TraversalAction {
        return if (it.pressed) {
            ref.element = it
            if (it.ignoreAncestors) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        } else {
            TraversalAction.ContinueTraversal
        }
    }
}
