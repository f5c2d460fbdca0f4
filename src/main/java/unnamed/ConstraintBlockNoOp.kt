/*
 * A shared constraint block that leaves the given ConstraintScope unchanged.
 */
package unnamed

internal object ConstraintBlockNoOp : (ConstraintScope) -> Unit {
    override fun invoke(constraintScope: ConstraintScope) {
    }
}
