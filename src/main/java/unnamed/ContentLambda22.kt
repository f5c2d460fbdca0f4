package unnamed

import androidx.compose.runtime.Composer

/**
 * Compose content lambda that holds its arguments and passes them to SearchLayout on each
 * recomposition.
 */
internal class ContentLambda22(val state: DropdownState, val theme: TextStyle2, val onReady: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SearchLayout(state, theme, onReady)
        }
    }
}
