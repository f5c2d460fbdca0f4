package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.node.n

class LayoutNodeScope(@JvmField val node: n) :
    Placement.PlacementScope() {
    /**
     * Both values are read from node on every access and are never stored.
     */
    override val layoutDirection: LayoutDirection get() = node.layoutDirection
    override val width: Int get() = node.a0()
}
