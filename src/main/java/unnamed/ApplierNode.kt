package unnamed

/**
 * Children are addressed by index, except remove, which takes the node itself.
 */
interface ApplierNode<N> {
    fun current(): N

    /** The node that changes apply to now (as StackedState keeps it). */
    val current: N

    /** Makes [value] the current node, keeping the one before it. */
    fun pushCurrent(value: N)

    /** Goes back to the node that was current before the last [pushCurrent]. */
    fun clear()

    fun insert(index: Int, node: N)

    fun remove(node: N)

    fun move(from: Int, to: Int, count: Int)

    fun removeRange(index: Int, count: Int)

    fun clear2()

    fun set(index: Int, node: N)

    fun onEndChanges()
}
