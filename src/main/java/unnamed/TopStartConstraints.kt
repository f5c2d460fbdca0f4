/*
 * Constraint block pinning an element's top and start to its parent's.
 */
package unnamed

object TopStartConstraints : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
