package unnamed

/**
 * Pins the end to the parent and aligns with refs. It is rebuilt when refs changes.
 */
class EndAlignConstraints(
    val refs: n70
) : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        zs4.a(constrainScope.f, constrainScope.c.f, 0.0f, 6)
        gh1.a(constrainScope.e, refs.e, 0.0f, 6)
    }
}
