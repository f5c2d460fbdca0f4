package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout's VerticalAnchorable.linkTo as the constrain blocks call it (margins in dp). */
object VerticalAnchorLinker {
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Int = 0) =
        anchorable.linkTo(anchor, margin.dp)

    /** linkTo with its defaults mask: bit 1 leaves the margin out, bit 2 the gone margin. */
    fun applyDefaultPadding(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}
