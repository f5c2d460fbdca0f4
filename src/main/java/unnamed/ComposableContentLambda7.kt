/*
 * Renders the expand-or-collapse indicator for the wrapped content as a composable lambda, and
 * skips recomposition when Compose reports no change.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableContentLambda7(private val content: ContentType) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // nothing changed since the last composition
        if ((changed and 3) == 2 && composer.skipping) {
            // Keeps what this group emitted last time instead of running it again.
            composer.skipToGroupEnd()
        } else {
            // A changed value of 0 gives the indicator no stability information about its
            // argument.
            expandOrCollapseIndicator.invoke(ContentTypeWrapper(content), composer, 0)
        }
    }
}
