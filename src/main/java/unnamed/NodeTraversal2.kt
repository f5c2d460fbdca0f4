/*
 * Finds semantics modifiers in a layout node's modifier chain and derives semantics data from
 * them. Both searches walk the chain from its head, examine only nodes whose kind set has bit 8,
 * and open delegating nodes depth-first, deferring extra branches to a stack. The remaining
 * helpers read a config entry, turn ids into offset sort keys and search upward through parents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * Wraps the first semantics modifier the walk reaches in a SemanticsTreeNode, together with
 * isInLayer, this node and u(). Both non-null assertions mean it throws when no such modifier
 * exists or u() returns null.
 */
internal fun LayoutNode.hitTestPointerInput(isInLayer: Boolean): SemanticsTreeNode {
    var lowestPassHit: Modifier.Node? = null
    val head = nodes.head
    // Walks the node chain, descending into delegates, for the first node whose kind set has bit 8.
    if (head.aggregateChildKindSet and 8 != 0) {
        var node: Modifier.Node? = head
        search@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: NodeVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsNodeModifier) {
                        lowestPassHit = current
                        break@search
                    }
                    // Only delegators whose own kind set has bit 8 are opened. Their delegates are
                    // scanned in order, and only those with bit 8 count.
                    if (current.kindSet and 8 != 0 && current is NodeDelegator) {
                        var delegate = current.firstDelegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                // Example: for matching delegates A, B and C, A first becomes
                                // current. At B, A is pushed, current is cleared and B is pushed.
                                // C is then pushed, so the stack holds A, B and C with count 3.
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // Exactly one match is followed straight away. With none or several
                        // matches, the next node comes from the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Whatever pop returns becomes current, and a null result ends this node's
                    // inner search.
                    current = DelegatableNodes.pop(stack)
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }

    val subtreePass = (lowestPassHit!! as SemanticsNodeModifier).node

    return SemanticsTreeNode(subtreePass, isInLayer, this, u()!!)
}

/**
 * Returns the first semantics modifier that merges its descendants, or null when there is none. A
 * non-merging one is neither taken nor opened as a delegator, so the search resumes from the
 * stack.
 */
internal fun findPointerInputNode(node: LayoutNode): SemanticsNodeModifier? {
    var found: Modifier.Node? = null
    val head = node.nodes.head
    // Same walk as above, but only a node that merges its descendants is accepted.
    if (head.aggregateChildKindSet and 8 != 0) {
        var entry: Modifier.Node? = head
        search@ while (entry != null) {
            if (entry.kindSet and 8 != 0) {
                var current: Modifier.Node? = entry
                var stack: NodeVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsNodeModifier) {
                        if (current.shouldMerge) {
                            found = current
                            break@search
                        }
                    } else if (current.kindSet and 8 != 0 && current is NodeDelegator) {
                        var delegate = current.firstDelegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = DelegatableNodes.pop(stack)
                }
            }
            if (entry.aggregateChildKindSet and 8 == 0) {
                break
            }
            entry = entry.child
        }
    }
    return found as SemanticsNodeModifier?
}

internal fun getHitBounds(p: SemanticsTreeNode): SnapshotState2 = SemanticsConfigs.getOrNull(p.config, SemanticsKeys.stateKey)
/**
 * Adds one billion to the id, so id 5 gives 1_000_000_005. Ids above 1_147_483_647 wrap around to
 * negative values.
 */
internal fun getSortKeyLow(p: SemanticsTreeNode): Int = p.id + (1 * 1_000_000_000)
/**
 * Adds two billion, so id 5 gives 2_000_000_005. Ids above 147_483_647 already wrap to negative
 * values.
 */
internal fun getSortKeyHigh(p: SemanticsTreeNode): Int = p.id + (2 * 1_000_000_000)

/**
 * Checks ancestors nearest first, starting at the parent so this node is never tested, and returns
 * null after passing the root.
 */
internal fun LayoutNode.findAncestor(function: (LayoutNode) -> Boolean): LayoutNode? {
    var current: LayoutNode? = parent
    while (current != null) {
        if (function(current)) {
            return current
        }
        current = current.parent
    }
    return null
}
