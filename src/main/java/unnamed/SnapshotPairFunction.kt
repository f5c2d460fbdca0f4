/*
 * Builds a SnapshotMap by applying a SnapshotConfig, made from the three flags and a width taken
 * from size, to a new SnapshotBuilder, and pairs it with store's current anchored value cast to
 * SnapshotNode.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import kotlin.Pair

class SnapshotPairFunction(
    private val store: AnchoredDragState,
    private val showLabel: Boolean,
    private val showIcon: Boolean,
    private val compact: Boolean,
) : Function2<HA1, Constraints, Pair<SnapshotMap, SnapshotNode>> {
    override fun invoke(
        size: HA1,
        constraints: Constraints
    ): Pair<SnapshotMap, SnapshotNode> {
        val sizeValue = size.a
        val constraintsValue = constraints.packedValue
        // Width is the high 32 bits of sizeValue: 0x0000014000000064 gives 320.
        val config = SnapshotConfig(
            showLabel = showLabel,
            showIcon = showIcon,
            width = (sizeValue shr 32).toInt(),
            compact = compact,
        )
        val snapshotBuilder = SnapshotBuilder()
        config.invoke(snapshotBuilder)
        val map = snapshotBuilder.entries
        val roots = store.anchoredState.valueState.getValue() as SnapshotNode
        return SnapshotMap(map) to roots
    }
}
