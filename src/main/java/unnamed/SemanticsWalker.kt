/*
 * Searches a RankedItem tree depth-first with an explicit stack and reports matching nodes to a
 * consumer as WalkedNode records carrying depth, integer screen bounds and coordinator. A node
 * that fails SemanticsNodeFilter, carries the hidden key or has empty bounds is dropped together
 * with its whole subtree.
 */
package unnamed

class SemanticsWalker() {

    // The argument is not used.
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    companion object {

        // Depth-first walk; nodes that carry the action and a positive progress value are reported
        // and walked one level deeper, other nodes only have their children queued.
        @JvmStatic
        fun walkNodes(
            node: RankedItem,
            depth: Int,
            consumer: SemanticsNodeConsumer,
        ) {
            // Children are appended to and popped from the end, so the most recently added child
            // is visited first; 16 is only the starting capacity.
            val stack = MutableNodeVector(arrayOfNulls<RankedItem>(16))
            stack.addAll(stack.size, node.getChildren(false, false, false))

            while (stack.isNotEmpty()) {
                val current = stack.removeAt(stack.size - 1)
                if (!SemanticsNodeFilter.isEligible(current)) continue
                if (ColorSchemeKey.hiddenKey in current.source.props) continue

                val coordinator = current.getCoordinator()
                if (coordinator == null) {
                    throwIllegalStateNamed("Expected semantics node to have a coordinator.")
                }

                val screenRect = LayoutBounds.boundsOf(coordinator).toIntRect()
                // Example: a rect with left 10 and right 10 has no width and is skipped without
                // queuing its children.
                if (screenRect.left >= screenRect.right || screenRect.top >= screenRect.bottom) continue

                val props = current.source
                val onClick = ValueLookup.get(props, ValueKey.action)
                val progress = ValueLookup.get(props, ColorSchemeKey.progressKey)
                if (onClick != null && progress != null && progress.valueProvider.invoke() > 0f) {
                    val nextDepth = depth + 1
                    consumer.invoke(
                        WalkedNode(
                            node = current,
                            depth = nextDepth,
                            screenRect = screenRect,
                            coordinator = coordinator,
                        ),
                    )
                    // The recursion starts its own stack from the matched node's children, which
                    // are therefore not pushed on this one.
                    walkNodes(current, nextDepth, consumer)
                    continue
                }
                stack.addAll(stack.size, current.getChildren(false, false, false))
            }
        }

        // Starting at depth 0 gives top-level matches depth 1.
        @JvmStatic
        fun walkAll(node: RankedItem, consumer: SemanticsNodeConsumer) = walkNodes(node, 0, consumer)
    }
}
