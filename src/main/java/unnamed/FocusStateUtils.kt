/*
 * Connects focus target nodes to focus event nodes in a Modifier node tree. computeFocusState
 * searches a FocusEventNode's own delegates first, then the nodes reached from it, and returns the
 * first qualifying FocusTargetNode state. updateFocusStates climbs layout nodes from a target and
 * gives each FocusEventNode it meets the state computeFocusState computes for it. It stops at the
 * next other node flagged 0x400. Both walks test the kind bits in c_3 and d and use explicit
 * stacks of MutableNodeVector with 16 initial slots instead of recursion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode

// Node kind bits: 0x400 marks focus target nodes, 0x1000 marks focus event nodes.
internal object FocusStateUtils {
    /**
     * Returns the first active, active-parent or captured state of a [FocusTargetNode] reached
     * through the delegates or children of [m], otherwise [FocusTransactionState.Inactive].
     */
    fun computeFocusState(m: FocusEventNode): FocusTransactionState {
        // In phase one, a DelegatingNode with exactly one matching delegate is entered directly.
        // With two or more matches, every matching delegate goes onto a lazily created stack.
        var c: Modifier.Node? = m.node()
        var stack: MutableNodeVector<Modifier.Node>? = null
        while (c != null) {
            var count = 0
            if (c is FocusTargetNode) {
                val focusState = c.G1()
                val ordinal = focusState.ordinal
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) return focusState
            } else if (c.c_3 and 0x400 != 0 && c is DelegatingNode) {
                var child: Modifier.Node? = c.delegate
                while (child != null) {
                    if (child.c_3 and 0x400 != 0) {
                        count += 1
                        if (count == 1) {
                            c = child
                        } else {
                            if (stack == null) stack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                            if (c != null) {
                                stack.add(c)
                                c = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.s
                }
                // With exactly one match, c already holds that delegate, so the walk restarts on
                // it without popping.
                if (count == 1) continue
            }
            // The walk ends once pop yields null.
            c = NodeTreeUtils.pop(stack)
        }
        // Phase two runs only when phase one returned nothing, and it throws unless m.node().z
        // holds.
        if (!m.node().z) throw IllegalStateException("visitChildren called on an unattached node")
        val stack1 = MutableNodeVector<Modifier.Node>(arrayOfNulls(16))
        val child = m.node().s
        // Seeds the stack with m.node().s, or with what addChildren pushes for m.node() when s is
        // null.
        if (child == null) NodeTreeUtils.addChildren(stack1, m.node()) else stack1.add(child)
        while (stack1.isNotEmpty()) {
            val popped = stack1.removeAt(stack1.size - 1) as Modifier.Node
            // A popped node whose d lacks 0x400 is not searched itself; only the nodes addChildren
            // pushes for it are.
            if (popped.d and 0x400 == 0) {
                NodeTreeUtils.addChildren(stack1, popped)
                continue
            }
            // Along the s chain, the first node with 0x400 in c_3 gets the same delegate search as
            // phase one. break then leaves the chain, so later nodes on it and anything below are
            // not visited.
            var node: Modifier.Node? = popped
            while (node != null) {
                if (node.c_3 and 0x400 != 0) {
                    var c1: Modifier.Node? = node
                    var nodeWithCapabilities: MutableNodeVector<Modifier.Node>? = null
                    while (c1 != null) {
                        var count = 0
                        if (c1 is FocusTargetNode) {
                            val focusState = c1.G1()
                            val ordinal = focusState.ordinal
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) return focusState
                        } else if (c1.c_3 and 0x400 != 0 && c1 is DelegatingNode) {
                            var delegateChild: Modifier.Node? = c1.delegate
                            while (delegateChild != null) {
                                if (delegateChild.c_3 and 0x400 != 0) {
                                    count += 1
                                    if (count == 1) {
                                        c1 = delegateChild
                                    } else {
                                        if (nodeWithCapabilities == null) {
                                            nodeWithCapabilities = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (c1 != null) {
                                            nodeWithCapabilities.add(c1)
                                            c1 = null
                                        }
                                        nodeWithCapabilities.add(delegateChild)
                                    }
                                }
                                delegateChild = delegateChild.s
                            }
                            if (count == 1) continue
                        }
                        c1 = NodeTreeUtils.pop(nodeWithCapabilities)
                    }
                    break
                }
                node = node.s
            }
        }
        // Reached when neither phase met a state with ordinal 0, 1 or 2.
        return FocusTransactionState.Inactive
    }

    /**
     * Walks up from [node] to the nearest enclosing focus target and recomputes the focus state
     * of every focus event node passed on the way.
     */
    fun updateFocusStates(node: FocusTargetNode) {
        // Fails the check unless self.z holds.
        val self = node.a_4
        check(self.z) { "visitAncestors called on an unattached node" }
        var next = NodeTreeUtils.layoutNodeOf(node)
        var current: Modifier.Node? = self
        while (next != null) {
            // Scans this layout node's chain only when its head's d carries 0x400 or 0x1000.
            if (next.L.head.d and 0x1400 != 0) {
                while (current != null) {
                    val kinds = current.c_3
                    if (kinds and 0x1400 != 0) {
                        // Stops at the first node flagged 0x400 other than self, so event nodes
                        // past it keep their current state.
                        if (current !== self && kinds and 0x400 != 0) return
                        if (kinds and 0x1000 != 0) {
                            var c: Modifier.Node? = current
                            var stack: MutableNodeVector<Modifier.Node>? = null
                            while (c != null) {
                                var count = 0
                                // Every FocusEventNode found in the delegate walk is recomputed,
                                // then the walk pops to the next candidate.
                                if (c is FocusEventNode) {
                                    c.applyFocusState(computeFocusState(c))
                                } else if (c.c_3 and 0x1000 != 0 && c is DelegatingNode) {
                                    var child: Modifier.Node? = c.delegate
                                    while (child != null) {
                                        if (child.c_3 and 0x1000 != 0) {
                                            count += 1
                                            if (count == 1) {
                                                c = child
                                            } else {
                                                if (stack == null) stack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                                if (c != null) {
                                                    stack.add(c)
                                                    c = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.s
                                    }
                                    if (count == 1) continue
                                }
                                c = NodeTreeUtils.pop(stack)
                            }
                        }
                    }
                    current = current.r
                }
            }
            // Moves to next.J() and resumes the r walk from its tail.
            next = next.J()
            current = next?.L?.tail
        }
    }
}
