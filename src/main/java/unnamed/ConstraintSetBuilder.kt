/*
 * Constraint block that pins the element's start and end to the parent's, and its top to the
 * bottom of refs, each with a 0f margin.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState
import kotlin.Unit

class ConstraintSetBuilder(val refs: ScrollAnchorState) : (ConstraintScope) -> Unit {
    override fun invoke(m: ConstraintScope) {
        val d = m.start
        val c = m.parent
        DefaultsHelper.applyDefaultPadding(d, c.start, 0f, 6)
        val f = c.end
        DefaultsHelper.applyDefaultPadding(m.end, f, 0f, 6)
        val a2 = refs
        LayoutDefaults4.applyWithDefaults(m.top, a2.bottom, 0f, 6)
    }
}
