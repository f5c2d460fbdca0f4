package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.VerticalAnchorable

/** The object form of the constraint blocks' applyDefaultPadding (AnchorLinkDefaults.kt). */
object DefaultsHelper {
    fun applyDefaultPadding(anchorable: VerticalAnchorable, anchor: VerticalAnchor, margin: Float, mask: Int) =
        unnamed.applyDefaultPadding(anchorable, anchor, margin, mask)
}
