/*
 * Read-only view of a node in a layout tree: its parent, root, first and last child, child count,
 * depth, index, position and measure policy, plus change observation, an ancestry check and
 * resolving to a target.
 */
package unnamed

internal interface LayoutTreeNode {

    public val isAttached: Boolean
    public val parent: LayoutEntry
    public val index: Int
    public val root: LayoutEntry
    public val lastChild: LayoutEntry
    public val measurePolicy: LayoutPolicy
    public val position: LongHashMap
    public val depth: Int
    public val firstChild: LayoutEntry
    public val childCount: Int

    public fun observeChanges(block: (LayoutEntry) -> Unit)
    public fun isDescendantOf(other: LayoutTreeNode): Boolean
    public fun resolveTo(target: LongHashMap): SelectionResult
}
