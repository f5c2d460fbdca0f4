/*
 * Queues modifier-local keys against layout nodes or modifier nodes, then handles them all in one
 * block passed to owner.I. The four vectors form two paired queues, where the key at index i
 * belongs to the node at index i. scheduleUpdate hands over at most one block at a time. That
 * block walks the subtree of each still-attached queued node with visitSubtree and clears both
 * queues. It gathers matching BackwardsCompatNode consumers into one set and calls H1 on each of
 * them once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import java.util.HashSet
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalConsumer

class PendingNodeUpdater(
    val owner: AndroidComposeView,
) {
    /**
     * True while a block is pending, so repeated scheduleUpdate calls hand only one block to
     * owner.I. The block clears it first, so a request made during a flush schedules a new block.
     */
    var scheduled = false
    /**
     * modifierNodes and modifierKeys are read in parallel by index, so entries must be added to
     * both in the same order; each starts with room for 16.
     */
    val modifierNodes = MutableNodeVector<androidx.compose.ui.node.BackwardsCompatNode>(arrayOfNulls(16))
    val modifierKeys = MutableNodeVector<ModifierLocal<*>>(arrayOfNulls(16))
    /**
     * Same pairing rule as the modifier queues: layoutKeys[i] is the key for layoutNodes[i].
     */
    val layoutNodes = MutableNodeVector<androidx.compose.ui.node.LayoutNode>(arrayOfNulls(16))
    val layoutKeys = MutableNodeVector<ModifierLocal<*>>(arrayOfNulls(16))

    fun scheduleUpdate() {
        if (scheduled) return
        scheduled = true
        owner.I {
            scheduled = false
            // A HashSet keeps each consumer once even when several queued keys or subtrees reach
            // it, so H1 is called once per collected node per flush.
            val updates = HashSet<androidx.compose.ui.node.BackwardsCompatNode>()

            val layoutNodesCount = layoutNodes.size
            for (index in 0 until layoutNodesCount) {
                val layoutNode = layoutNodes.content[index] as androidx.compose.ui.node.LayoutNode
                val key = layoutKeys.content[index] as ModifierLocal<*>
                // The walk starts at layoutNode.L.e and is skipped when that node is detached,
                // because visitSubtree throws on an unattached node.
                val head = layoutNode.L.e
                if (head.isAttached) {
                    visitSubtree(head, key, updates)
                }
            }
            // Both queues of a pair are cleared together so their indexes stay aligned for the
            // next batch.
            layoutNodes.clear()
            layoutKeys.clear()

            val modifierNodesCount = modifierNodes.size
            for (index in 0 until modifierNodesCount) {
                val node = modifierNodes.content[index] as androidx.compose.ui.node.BackwardsCompatNode
                val key = modifierKeys.content[index] as ModifierLocal<*>
                // Detached modifier nodes are skipped for the same reason, since visitSubtree
                // would throw on them.
                if (node.isAttached) {
                    visitSubtree(node, key, updates)
                }
            }
            modifierNodes.clear()
            modifierKeys.clear()
            // Updates run only after both queues are walked and cleared, so each consumer is
            // updated once for all keys in the batch.
            updates.forEach { it.H1() }
        }
    }

    companion object {
        // Walks the subtree below the node and collects the consumers of the key,
        // skipping branches where a node provides the key again.
        // 0x20 is the kind bit of modifier-local nodes.
        @JvmStatic
        fun visitSubtree(
            node: Modifier.Node,
            key: ModifierLocal<*>,
            updateSet: HashSet<androidx.compose.ui.node.BackwardsCompatNode>,
        ) {
            // Assert that this node is attached.
            val thisNode = node.node
            if (!thisNode.isAttached) {
                throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            // An explicit stack drives a depth-first walk, so deep trees need no recursion.
            val subtreeStack = MutableNodeVector<Modifier.Node>(arrayOfNulls(16))
            val firstChild = thisNode.child
            // With no child in this node's chain, the walk seeds from addLayoutNodeChildren of the
            // node. Otherwise it starts at that child, and the layout children are queued later at
            // the end of the outer loop.
            if (firstChild == null) {
                subtreeStack.addLayoutNodeChildren(thisNode)
            } else {
                subtreeStack.add(firstChild)
            }

            outer@ while (subtreeStack.isNotEmpty()) {
                // The stack pops from the end, so the last branch pushed is visited first.
                val branch = subtreeStack.removeAt(subtreeStack.size - 1)
                // If no node from branch down carries bit 0x20, the chain scan is skipped and only
                // the branch's layout children are queued.
                if (branch.aggregateChildKindSet and 0x20 != 0) {
                    var dual: Modifier.Node? = branch
                    while (dual != null) {
                        // Only nodes carrying the bit are scanned. The inner loop then visits the
                        // node itself and, through the local stack, its delegates.
                        if (dual.kindSet and 0x20 != 0) {
                            var stack: MutableNodeVector<Modifier.Node>? = null
                            var self: Modifier.Node? = dual
                            while (self != null) {
                                if (self is ModifierLocalConsumer) {
                                    if (self is androidx.compose.ui.node.BackwardsCompatNode) {
                                        // Only consumers whose A is a LazyLayoutModifier and whose
                                        // D contains key are collected.
                                        if (self.A is LazyLayoutModifier && key in self.D) {
                                            updateSet.add(self)
                                        }
                                    }
                                    // A consumer that also provides key shadows everything below
                                    // it. The walk jumps to the next stacked branch without
                                    // queueing this branch's layout children.
                                    if (self.providedValues.contains(key)) continue@outer
                                } else if (self.kindSet and 0x20 != 0 && self is BackwardsCompatNode) {
                                    // Scans the delegate chain for delegates carrying the bit. For
                                    // example, with d1 and d2 both carrying it, self first becomes
                                    // d1. At d2, d1 is pushed, self is cleared and d2 is pushed,
                                    // so d2 is popped and visited before d1.
                                    var child = self.delegate
                                    var branches = 0
                                    while (child != null) {
                                        if (child.kindSet and 0x20 != 0) {
                                            branches += 1
                                            if (branches == 1) {
                                                self = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableNodeVector(arrayOfNulls(16))
                                                }
                                                if (self != null) {
                                                    stack.add(self)
                                                    self = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate, self already points at
                                    // it, so the loop restarts without popping.
                                    if (branches == 1) continue
                                }
                                // Takes the next pending delegate; when this yields null the inner
                                // loop ends and the scan moves down the chain.
                                self = stack.popOrNull()
                            }
                        }
                        dual = dual.child
                    }
                }
                // Reached only if no consumer in the branch provided key, so layout children below
                // a shadowing provider are never visited.
                subtreeStack.addLayoutNodeChildren(branch)
            }
        }
    }
}
