package unnamed

import kotlin.Unit

/**
 * Pins start and end to the parent's edges and top below refs, all with zero margin.
 */
class ConstraintSetBuilder(val refs: ScrollAnchorState) : (ConstraintScope.() -> Unit) {
    override fun invoke(m: ConstraintScope) {
        val d = m.start
        val c = m.parent
        VerticalLinks.link(d, c.startAnchor, 0f, 6)
        val f = c.endAnchor
        VerticalLinks.link(m.end, f, 0f, 6)
        val a2 = refs
        HorizontalLinks.link(m.top, a2.bottomAnchor, 0f, 6)
    }
}
