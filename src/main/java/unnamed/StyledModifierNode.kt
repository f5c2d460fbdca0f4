/*
 * Supplies layout parent data: reuses the incoming qu3 or creates qu3(0), then sets its a to
 * weight and b to fill.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class StyledModifierNode : Modifier.Node(), ParentDataModifierNode {
    var weight: Float = 0f
    var fill: Boolean = false

    override fun Density.modifyParentData(parentData: Any?) =
        ((parentData as? qu3) ?: qu3(0)).also {
            it.a = weight
            it.b = fill
        }
}
