package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Visitor that stores in [result] the last visited node with both flags set; always continues. */
class MatchCapture(private val result: Ref.ObjectRef<VisitedNode?>) : Lambda<Boolean>(1), (VisitedNode) -> Boolean {
    override fun invoke(node: VisitedNode): Boolean {
        // A later match overwrites an earlier one; result keeps its prior value when nothing
        // matches.
        if (node.isEligible && node.isActive) {
            result.element = node
        }
        return true
    }
}
