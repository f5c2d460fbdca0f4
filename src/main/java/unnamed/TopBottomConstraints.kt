package unnamed

/**
 * Copies three anchors from refs. It is rebuilt when that reference changes.
 */
class TopBottomConstraints(
    val refs: n70
) : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        zs4.a(constrainScope.d, refs.d, 0.0f, 6)
        gh1.a(constrainScope.e, refs.e, 0.0f, 6)
        gh1.a(constrainScope.g, refs.g, 0.0f, 6)
    }
}
