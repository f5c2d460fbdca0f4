/*
 * Keeps, in a shared reference, the pressed hover-icon node that wins as this runs for one node
 * after another.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NodeSelector(private val nodeHolder: Ref.ObjectRef<HoverIconModifier>) : Lambda<Boolean>(1), Function1<HoverIconModifier, Boolean> {
    operator override fun invoke(pointerModNode: HoverIconModifier): Boolean {
        val hitModNode = nodeHolder.element
        when {
            hitModNode == null && pointerModNode.pressed -> {
                nodeHolder.element = pointerModNode
            }
            // A node already recorded is replaced only by a pressed node with ignoreAncestors set.
            hitModNode != null && pointerModNode.ignoreAncestors && pointerModNode.pressed -> {
                nodeHolder.element = pointerModNode
            }
            else -> {
            }
        }
        return true
    }

}
