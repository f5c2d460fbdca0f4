/*
 * Abstract linked node whose subclasses set their parent and copy themselves; each instance takes
 * its id from ConfigRegistry.current().nextId() when constructed.
 */
package unnamed

internal abstract class ChainNode {
    abstract fun setParent(parent: ChainNode)

    @JvmField
    var parent: ChainNode? = null
    var nodeId: Int = ConfigRegistry.current().nextId()
    abstract fun copy(): ChainNode
}
