/*
 * Adapts a lookahead delegate to LayoutCoordinates. Size comes from the delegate's width and
 * height, while attachment, bounding boxes and matrix transforms go straight to its coordinator
 * (node.z). The point conversions also go to the coordinator but add rootOffset, either to the
 * result (C, O) or to the input (U, d). positionFrom maps a point from other coordinates into this
 * node's space, and M uses it directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class NodeCoordinatesWrapper(
    val node: androidx.compose.ui.node.LookaheadDelegate
) : LayoutCoordinates {

    override fun C(position: Long): Long {
        return OffsetMath.plus(node.z.C(position), rootOffset())
    }

    override fun E(): LayoutCoordinates? {
        val attached = s()
        var parent: NodeCoordinatesWrapper? = null
        // E only works when attached; after that it returns null unless both lookups in the chain
        // below are non-null.
        if (!attached) {
            InlineErrors.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true")
        }
        val outer = node.z.z.L.c.D
        if (outer != null) {
            val delegate = outer.S0()
            if (delegate != null) {
                parent = delegate.C
            }
        }
        return parent
    }

    override fun M(source: LayoutCoordinates, position: Long): Long {
        return positionFrom(source, position)
    }

    override fun O(position: Long): Long {
        return OffsetMath.plus(node.z.O(position), rootOffset())
    }

    override fun Q(source: LayoutCoordinates, clipBounds: Boolean): BoundingBox {
        return node.z.Q(source, clipBounds)
    }

    override fun U(position: Long): Long {
        return node.z.U(OffsetMath.plus(position, rootOffset()))
    }

    override fun a(): Long {
        return packIntSize(node.width, node.height)
    }

    fun coordinator(): androidx.compose.ui.node.NodeCoordinator {
        return node.z
    }

    // Difference between this node's position seen from its root delegate and its coordinator's position.
    fun rootOffset(): Long {
        val root = findRootDelegate(node)
        val position = positionFrom(root.C, 0L)
        val rootCoordinator = root.z
        // That is, the origin converted from the root delegate's C coordinates, minus the
        // coordinator's n1 result for the root coordinator at offset 0.
        return OffsetMath.minus(position, node.z.n1(rootCoordinator, 0L))
    }

    override fun d(position: Long): Long {
        return node.z.d(OffsetMath.plus(position, rootOffset()))
    }

    fun positionFrom(source: LayoutCoordinates, position: Long): Long {
        if (source is NodeCoordinatesWrapper) {
            val sourceNode = source.node
            sourceNode.z.r1()
            val common = node.z.P0(sourceNode.z).S0()
            val result: Long
            // When P0 yields a shared delegate, the offset is the source's N0 against it plus the
            // rounded point, minus this node's N0 against it.
            if (common != null) {
                val delta = IntOffsetMath.minus(
                    IntOffsetMath.plus(sourceNode.N0(common, false), IntOffsets.round(position)),
                    node.N0(common, false)
                )
                // Unpacks the integer offset: the high 32 bits are x and the low 32 bits are y,
                // both signed, so 0x0000000500000003 gives Offset(5f, 3f).
                result = Offset((delta shr 32).toInt().toFloat(), (delta and 0xffffffffL).toInt().toFloat())
            } else {
                // With no shared delegate, each side goes to its root delegate and adds that
                // root's A; the difference passes through n1 between the roots' D coordinators,
                // and !! throws if either is null.
                val sourceRoot = findRootDelegate(sourceNode)
                val fromSource = IntOffsetMath.plus(
                    IntOffsetMath.plus(sourceNode.N0(sourceRoot, false), sourceRoot.A),
                    IntOffsets.round(position)
                )
                val targetRoot = findRootDelegate(node)
                val delta = IntOffsetMath.minus(
                    fromSource,
                    IntOffsetMath.plus(node.N0(targetRoot, false), targetRoot.A)
                )
                val offset = Offset((delta shr 32).toInt().toFloat(), (delta and 0xffffffffL).toInt().toFloat())
                val targetCoordinator = targetRoot.z.D!!
                val sourceCoordinator = sourceRoot.z.D!!
                result = targetCoordinator.n1(sourceCoordinator, offset)
            }
            return result
        }
        // Other coordinates go through the root delegate: the point seen from root.C, plus the
        // root coordinator's n1 for source at offset 0.
        val root = findRootDelegate(node)
        val rootPosition = positionFrom(root.C, position)
        val rootCoordinator = root.z
        return OffsetMath.plus(rootPosition, rootCoordinator.n1(source, 0L))
    }

    override fun s(): Boolean {
        return node.z.a1().z
    }

    override fun u(matrix: FloatArray) {
        node.z.u(matrix)
    }

    override fun v(source: LayoutCoordinates, matrix: FloatArray) {
        node.z.v(source, matrix)
    }
}
