/*
 * Modifier node that carries scale, offset and alpha animation specs and supplies itself as parent
 * data, so the parent layout reads the specs off the node.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class AnimatedSizeNode : Modifier.Node(), ParentDataModifierNode {
    lateinit var scaleAnimation: FiniteAnimationSpec<Float>
    lateinit var offsetAnimation: FiniteAnimationSpec<IntOffset>
    lateinit var alphaAnimation: FiniteAnimationSpec<Float>

    // The node itself serves as the parent data
    override fun Density.modifyParentData(parentData: Any?): Any = this@AnimatedSizeNode
}
