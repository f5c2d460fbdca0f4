package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout's VerticalAnchorable in its compiled form (lost name); zs4 is its horizontal twin. */
object gh1 {
    /**
     * `linkTo(anchor, margin)` with the compiled default mask: bit 2 leaves the margin at its
     * default (0 dp); the gone margin always keeps its default.
     */
    @JvmStatic
    fun a(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
