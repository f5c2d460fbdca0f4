/*
 * Searches a modifier node tree for a focus target and returns the result of either h.g or
 * FocusEnterSearch.findChildOnEnter on the first target reached. It first walks this node and its
 * delegate chains depth-first, using a lazily created pending stack only when a node has two or
 * more delegates of the kind. It then requires the node to be attached and pops branches from a
 * stack of children, following child links until a node of the kind is found. If neither phase
 * reaches a target, it returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode

/**
 * Requests focus on the first focus target found on this node, its delegates or its children.
 * 0x400 is the kind mask of focus-target nodes.
 */
fun AddressSource.hasFocusTarget(): Boolean {
    // Passed to findChildOnEnter as its per-node callback, and wraps h.g.
    val requestFocus: (FocusTargetNode) -> Boolean = { androidx.compose.ui.focus.h.g(it) }

    // This node and its delegates.
    var current: Modifier.Node? = node
    var pending: NodeVector<Modifier.Node>? = null
    while (current != null) {
        if (current is FocusTargetNode) {
            // When F1().a holds, the target itself is passed to h.g. Otherwise findChildOnEnter
            // searches from it with 7 and requestFocus.
            return if (current.F1().a) {
                androidx.compose.ui.focus.h.g(current)
            } else {
                FocusEnterSearch.findChildOnEnter(current, 7, requestFocus)
            }
        }
        // With exactly one matching delegate, the loop moves straight into it without touching the
        // stack. With two or more, the first and every further one are pushed. For example,
        // matching delegates A, B and C push A, B and C and leave current null.
        if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
            var count = 0
            var delegate: Modifier.Node? = current.firstDelegate
            while (delegate != null) {
                if ((delegate.kindSet and 0x400) != 0) {
                    count++
                    if (count == 1) {
                        current = delegate
                    } else {
                        if (pending == null) {
                            pending = NodeVector(arrayOfNulls<Modifier.Node>(16))
                        }
                        if (current != null) {
                            pending.add(current)
                            current = null
                        }
                        pending.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            if (count == 1) {
                continue
            }
        }
        // Reached for a node with zero or several matching delegates, or one that is not
        // delegating. The next node comes from pending, and the loop ends once that yields null.
        current = NodeTraversal.pop(pending)
    }

    // The children of this node.
    if (!node.isAttached) {
        // Visiting children requires an attached node, so an unattached one throws here before any
        // child is read.
        throw IllegalStateException("visitChildren called on an unattached node")
    }
    val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
    val child = node.child
    // With no direct child, the children come from NodeTraversal.addChildrenOf. Otherwise the walk
    // starts from that child.
    if (child == null) {
        NodeTraversal.addChildrenOf(branches, node)
    } else {
        branches.add(child)
    }
    while (branches.isNotEmpty()) {
        // Removing from the end makes branches a last-in, first-out stack.
        var branch: Modifier.Node? = branches.removeAt(branches.size - 1)
        // A branch whose aggregate kind set lacks the bit has its children queued instead of its
        // chain being walked.
        if ((branch!!.aggregateChildKindSet and 0x400) == 0) {
            NodeTraversal.addChildrenOf(branches, branch)
            continue
        }
        while (branch != null) {
            if ((branch.kindSet and 0x400) != 0) {
                var candidate: Modifier.Node? = branch
                var nested: NodeVector<Modifier.Node>? = null
                while (candidate != null) {
                    if (candidate is FocusTargetNode) {
                        return if (candidate.F1().a) {
                            androidx.compose.ui.focus.h.g(candidate)
                        } else {
                            FocusEnterSearch.findChildOnEnter(candidate, 7, requestFocus)
                        }
                    }
                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingModifierNode) {
                        var delegate: Modifier.Node? = candidate.firstDelegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    candidate = delegate
                                } else {
                                    if (nested == null) {
                                        nested = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (candidate != null) {
                                        nested.add(candidate)
                                        candidate = null
                                    }
                                    nested.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    candidate = NodeTraversal.pop(nested)
                }
                // Only the first node of the kind in a chain is searched. After that, the next
                // branch is popped.
                break
            }
            branch = branch.child
        }
    }
    // Reached when neither the node's own chain nor any branch yielded a focus target.
    return false
}
