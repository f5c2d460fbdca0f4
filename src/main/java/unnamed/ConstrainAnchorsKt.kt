/*
 * Links a ConstraintLayout anchorable to an anchor with a margin in dp, and the given margin is
 * replaced by 0 dp when the mask has the value-2 bit set. ConstrainAnchorsKt2 adds an Int-margin
 * horizontal form and sends its vertical call to ConstrainAnchorsKt.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout's references, as the constraint blocks name them. */
typealias ConstraintRefs = androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstraintLayout's anchor linking with defaults: bit 1 of [mask] leaves the margin at 0 dp,
 * bit 2 the gone margin.
 */
object ConstrainAnchorsKt {
    /**
     * With margin 8 and mask 2 the link is made at 0 dp, and with mask 0 it is made at 8 dp.
     */
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}

object ConstrainAnchorsKt2 {
    /**
     * The Int margin turns straight into dp, so 4 links at 4 dp unless the mask has 2 set.
     */
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

    @JvmStatic
    fun applyWithDefaults(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        ConstrainAnchorsKt.linkTo(anchorable, anchor, margin, mask)
}
