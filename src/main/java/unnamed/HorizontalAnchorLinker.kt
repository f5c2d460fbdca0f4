package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** ConstraintLayout's HorizontalAnchorable.linkTo as the constrain blocks call it (margins in dp). */
object HorizontalAnchorLinker {
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int = 0) =
        anchorable.linkTo(anchor, margin.dp)

    /** linkTo with its defaults mask: bit 1 leaves the margin out, bit 2 the gone margin. */
    fun applyWithDefaults(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}
