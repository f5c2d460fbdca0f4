/*
 * Constraint block linking the scope's end to the parent's end, passing 10f, and its top to the
 * parent's top, passing 0f.
 */
package unnamed

object ConstrainAsLambda : (ConstraintScope) -> Unit {
    override operator fun invoke(scope: ConstraintScope) {
        val targetEnd = scope.end
        val horizontalChainRef = scope.parent
        applyDefaultPadding(targetEnd, horizontalChainRef.end, 10f, 4)
        applyWithDefaults(scope.top, horizontalChainRef.top, 0.0f, 6)
    }
}
