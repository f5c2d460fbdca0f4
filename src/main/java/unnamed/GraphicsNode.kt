package unnamed

/** [PathNode]'s name for the vector tree's node type. */
typealias GraphicsNode = VectorNode
