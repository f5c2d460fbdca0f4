/*
 * Visibility content that shows placeholders with 0 and ignores its scope and changed bits.
 */
package unnamed

object EmptyVisibilityContent : (VisibilityScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: VisibilityScope, composer: ComposerHandle, changed: Int) {
        showPlaceholders(0, composer)
    }
}
