/*
 * Visibility content that shows placeholders with 0 and never reads its scope or changed bits.
 */
package unnamed

object PlaceholderVisibilityContent : (VisibilityScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: VisibilityScope, composer: ComposerHandle, changed: Int) {
        showPlaceholders(0, composer)
    }
}
