package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable

/** The object form of the constraint blocks' applyWithDefaults for horizontal anchors (AnchorLinkDefaults.kt). */
object LayoutDefaults4 {
    fun applyWithDefaults(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor, margin: Float, mask: Int) =
        unnamed.applyWithDefaults(anchorable, anchor, margin, mask)

    fun applyWithDefaults(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor, margin: Int, mask: Int) =
        anchorable.applyWithDefaults(anchor, margin, mask)
}
