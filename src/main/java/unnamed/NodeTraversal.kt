/*
 * Searches Compose modifier node trees for traversable nodes that carry the kind bit, either
 * upward through ancestors or downward through the subtree. Each function checks that the node is
 * attached, then walks modifier chains one layout node at a time, skipping whole chains whose
 * aggregate kind set lacks the bit. Inside a chain, a node with the bit is inspected with a small
 * explicit stack, so delegating nodes are searched through their delegates. The ancestor searches
 * start at the node's parent in its own chain and then move to each parent layout node's tail; the
 * descendant search keeps a stack of branches, so it runs depth-first.
 */
@file:JvmName("NodeTraversal")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/** Kind bit that marks traversable modifier nodes. */
private const val TRAVERSABLE_KIND = 0x40000

/**
 * Walks up from this node through all ancestor layout nodes and returns the first
 * traversable node whose traverse key equals [key], or null if there is none.
 */
fun ModifierNodeHolder.findNearestAncestor(key: Any?): TraversableModifierNode? {
    // check throws IllegalStateException with this message if the node is not attached, and
    // nothing is walked in that case.
    check(node.isAttached) { "visitAncestors called on an unattached node" }
    var current: Modifier.Node? = node.parent
    // The search begins in the layout node that owns this holder, but current starts at
    // node.parent, so the node itself is never a candidate.
    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(this)
    while (layoutNode != null) {
        // The head's aggregateChildKindSet is tested before the chain is walked; when the bit is
        // absent, the whole chain is skipped and only the move to the parent layout node runs.
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                // Only chain entries whose own kindSet has the bit are examined; the rest are
                // passed over on the way up.
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: ArrayVector<Modifier.Node>? = null
                    // Delegate-aware search of one chain entry: candidate is the node being
                    // checked and stack holds nodes still to visit; the loop ends when no
                    // candidate is left.
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // Keys compare with equals, so a null key matches a node whose
                            // traverseKey is null. A traversable node that does not match is not
                            // searched for delegates.
                            if (key == candidate.traverseKey) {
                                return candidate
                            }
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingModifierNode) {
                            // Descend into the delegates; a single match is visited directly, more are stacked.
                            var delegate = candidate.delegate
                            // count records how many delegates carry the bit, which decides
                            // between replacing the candidate in place and using the stack.
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        // Example with delegates A, B and C that carry the bit: A
                                        // becomes the candidate; at B, A is pushed, the candidate
                                        // is cleared and B is pushed; at C the candidate is
                                        // already null, so only C is pushed, giving pushes A, B,
                                        // C.
                                        if (stack == null) {
                                            // The stack is created only when a second traversable
                                            // delegate shows up, so entries with at most one
                                            // allocate nothing.
                                            stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one traversable delegate, the loop goes on with it
                            // directly and never touches the stack; with zero or several, it falls
                            // through to pop.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next stacked node; once none remains, this entry's search ends
                        // and the walk resumes at current.parent.
                        candidate = DelegatableNodes.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        // At the parent layout node the walk restarts at its chain tail, so that chain is searched
        // from the bottom up; at the root, parent is null and the loop ends.
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    // Reached only after every ancestor layout node has been checked without a match.
    return null
}

/**
 * Returns the nearest ancestor with the same traverse key and the same type as this node,
 * or null if there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableModifierNode> T.findNearestAncestor(): T? {
    // The unchecked cast requires T to also be a Modifier.Node; a TraversableModifierNode that is
    // not one throws ClassCastException here, before the attached check.
    val selfNode = (this as Modifier.Node).node
    check(selfNode.isAttached) { "visitAncestors called on an unattached node" }
    var current: Modifier.Node? = selfNode.parent
    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(this)
    while (layoutNode != null) {
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: ArrayVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // A match needs both an equal traverseKey and the same runtime type
                            // according to ObjectTypes.areSameType; a node with the same key but
                            // another type is passed over.
                            if (traverseKey == candidate.traverseKey && ObjectTypes.areSameType(this, candidate)) {
                                // The cast to T is unchecked and relies on the type check just
                                // above.
                                return candidate as T
                            }
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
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
                        candidate = DelegatableNodes.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    return null
}

/**
 * Calls [block] for every ancestor with this node's key and type, from the nearest upwards,
 * until [block] returns false.
 */
fun KeyedTraversableNode.traverseAncestors(block: (TraversableModifierNode) -> Boolean) {
    // Starts from this KeyedTraversableNode's node and compares against its key property;
    // otherwise the walk works as in findNearestAncestor.
    val selfNode = node
    check(selfNode.isAttached) { "visitAncestors called on an unattached node" }
    var current: Modifier.Node? = selfNode.parent
    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(this)
    while (layoutNode != null) {
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: ArrayVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // proceed stays true for non-matching nodes, so only a false answer
                            // from block for a match stops the walk. Returning true keeps
                            // searching further up, including other entries of the same chain.
                            var proceed = true
                            if (key == candidate.traverseKey && ObjectTypes.areSameType(this, candidate)) {
                                proceed = block(candidate)
                            }
                            if (!proceed) {
                                return
                            }
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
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
                        candidate = DelegatableNodes.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

/**
 * Visits the subtree below this node and calls [block] for every node with this node's key
 * and type; the returned action decides whether to go on, skip that subtree or stop.
 */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableModifierNode> T.traverseDescendants(block: (T) -> TraversalAction) {
    // Unlike the ancestor walks, an unattached node is rejected through
    // InlineErrors.throwIllegalStateException rather than check.
    if (!node.isAttached) {
        InlineErrors.throwIllegalStateException("visitSubtreeIf called on an unattached node")
    }
    // branches is the work list of chain starting points. It begins at node.child, or at the
    // layout node children when this node has no child in its chain, so the node itself is never
    // visited.
    val branches = ArrayVector(arrayOfNulls<Modifier.Node>(16))
    val child = node.child
    if (child == null) {
        DelegatableNodes.addLayoutNodeChildren(branches, node)
    } else {
        branches.add(child)
    }
    outer@ while (branches.isNotEmpty()) {
        // Removing the last entry makes the work list a stack, so the most recently added branch
        // is explored first.
        val branch = branches.removeAt(branches.size - 1)
        // A branch whose aggregateChildKindSet lacks the bit is not walked, but the branches below
        // it are still queued at the end of the loop.
        if (branch.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            var current: Modifier.Node? = branch
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var stack: ArrayVector<Modifier.Node>? = null
                    var candidate: Modifier.Node? = current
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // Non-matching traversable nodes count as ContinueTraversal, so block
                            // only sees nodes with this key and type.
                            val action = if (traverseKey == candidate.traverseKey && ObjectTypes.areSameType(this, candidate)) {
                                block(candidate as T)
                            } else {
                                TraversalAction.ContinueTraversal
                            }
                            if (action == TraversalAction.CancelTraversal) {
                                return
                            }
                            // Skipping jumps to the next queued branch. That passes over the rest
                            // of this chain, any stacked delegates and the addLayoutNodeChildren
                            // call for this branch, while branches already queued are still
                            // visited.
                            if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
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
                        candidate = DelegatableNodes.pop(stack)
                    }
                }
                // The descendant walk moves down the chain through child, the opposite direction
                // to the ancestor walks.
                current = current.child
            }
        }
        // Queues the branches below this one only after its chain is done, so deeper layout nodes
        // are reached only when this branch was neither skipped nor cancelled.
        DelegatableNodes.addLayoutNodeChildren(branches, branch)
    }
}
