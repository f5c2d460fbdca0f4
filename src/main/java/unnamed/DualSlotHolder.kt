/*
 * Pairs an owner with two IndexedBinding views on one AnchorTarget, at indices 0 and 1.
 */
package unnamed

class DualSlotHolder(
    val owner: Any,
    target: AnchorTarget
) {
    init {
        ScrollAnchorState("parent")
    }

    val first: IndexedBinding = IndexedBinding(target, 0)
    val second: IndexedBinding = IndexedBinding(target, 1)
}
