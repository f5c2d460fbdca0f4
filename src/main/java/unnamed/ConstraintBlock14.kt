/*
 * Links the scope's top to the reference's bottom and its start and end to the parent's start and
 * end.
 */
package unnamed

class ConstraintBlock14(val reference: ConstraintRefs) : (ConstraintScope) -> Unit {
    override fun invoke(m: ConstraintScope) {
        ConstrainAnchorsKt2.linkTo(m.top, reference.bottom, 2, 4)
        val c = m.parent
        val d = c.start
        ConstrainAnchorsKt.linkTo(m.start, d, 0.0f, 6)
        val f = c.end
        ConstrainAnchorsKt.linkTo(m.end, f, 0.0f, 6)
    }
}
