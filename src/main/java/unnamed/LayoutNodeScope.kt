/*
 * A placement scope that reads layout direction and width from the wrapped node on every access.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.IntrinsicMeasureScope

class LayoutNodeScope(@JvmField val node: IntrinsicMeasureScope) :
    Placement.PlacementScope() {
    override val layoutDirection: LayoutDirection get() = node.layoutDirection
    override val width: Int get() = node.a0()
}
