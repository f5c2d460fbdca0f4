package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.dp

/** ConstraintLayout's HorizontalAnchorable in its compiled form (lost name). */
object zs4 {
    /**
     * `linkTo(anchor, margin)` with the compiled default mask: bit 2 leaves the margin at its
     * default (0 dp); the gone margin always keeps its default.
     */
    @JvmStatic
    fun a(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
