package unnamed

/**
 * Children are addressed by index, except remove, which takes the node itself.
 */
interface ApplierNode<N> {
    fun current(): N

    fun insert(index: Int, node: N)

    fun remove(node: N)

    fun move(from: Int, to: Int, count: Int)

    fun removeRange(index: Int, count: Int)

    fun clear2()

    fun set(index: Int, node: N)

    fun onEndChanges()
}
