/*
 * Holds small Compose helpers: one runs work on a holder's executor, and one builds a lazy-item
 * animation modifier from spring specs. The largest resolves a modifier local by climbing the
 * layout tree from a node's parent. It returns the value from the first provider whose
 * providedLocals contains the key, or the key's producer default when none does.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

fun ExecutorHolder.executeOn(runnable: Runnable) {
    executor.execute(runnable)
}

fun defaultSpecs() = NeverMatchingRule

/**
 * Both fade specs default to a spring of stiffness 400 and may be passed as null. Placement always
 * uses a stiffness-400 spring whose visibility threshold is the offset packed from (1, 1).
 */
fun ItemAnimationScope.animatedVisibilityModifier(modifier: androidx.compose.ui.Modifier, enterSpec: SpringConfig<Float>? = spring(stiffness = 400f), exitSpec: SpringConfig<Float>? = spring(stiffness = 400f)) =
    modifier.animateItem(
        fadeInSpec = enterSpec,
        placementSpec = spring(
            stiffness = 400f,
            visibilityThreshold = IntOffset(IntPairUtils.packIntPair(1, 1))
        ),
        fadeOutSpec = exitSpec,
    )

fun MenuItemSource.findAncestorLocal(key: LazyValue<Any>): Any? {
    // The lookup works on the node's a_4 reference, whose z flag must be set, or it throws.
    val node = (this as androidx.compose.ui.Modifier.Node).a_4
    val attached = node.z
    if (!attached) {
        throwIllegalStateException("ModifierLocal accessed from an unattached node")
    }
    if (!attached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    // Search starts from the node's parent
    var current = node.r
    // The outer loop climbs layout nodes, while the inner loop walks each one's modifier chain
    // through r.
    var layoutNode: androidx.compose.ui.node.LayoutNode? = requireLayoutOwner(this)
    while (layoutNode != null) {
        // 0x20 marks nodes that may provide modifier locals
        if ((layoutNode.L.head.d and 0x20) != 0) {
            while (current != null) {
                // A candidate that matches bit 0x20 is searched depth-first through its delegates.
                if ((current.c_3 and 0x20) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = current
                    var stack: GrowableArray<androidx.compose.ui.Modifier.Node?>? = null
                    while (candidate != null) {
                        if (candidate is MenuItemSource) {
                            if (candidate.providedLocals().contains(key)) {
                                return candidate.providedLocals().get(key)
                            }
                        } else if ((candidate.c_3 and 0x20) != 0 && candidate is NodeDelegator) {
                            // Visit the matching delegates, stacking them when there is more than one
                            var delegate = candidate.delegate
                            // With exactly one matching delegate, the walk just descends into it.
                            // A second match pushes the pending candidate and every later match
                            // onto a stack of initial size 16.
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c_3 and 0x20) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = GrowableArray(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.s
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Resumes with the next stacked node. When popNode yields null, the
                        // candidate loop ends and the walk moves on through r.
                        candidate = popNode(stack)
                    }
                }
                current = current.r
            }
        }
        // Once a chain is exhausted, the walk moves to J() of the layout node and restarts from
        // the tail of that node's chain.
        layoutNode = layoutNode.J()
        current = layoutNode?.L?.tail
    }

    // Reached only when no ancestor provides the key, so the key's own producer supplies the
    // value.
    return key.producer()
}
