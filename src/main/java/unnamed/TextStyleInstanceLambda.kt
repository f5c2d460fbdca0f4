/*
 * Semantics block that sets SemanticsKeys.markerKey to Unit on its receiver.
 */
package unnamed

object TextStyleInstanceLambda :
    (Scope2) -> Unit {
    override fun invoke(setContent: Scope2) {
        setContent.setValue(SemanticsKeys.markerKey, Unit)
    }
}
