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
            (searchLayout as androidx.compose.runtime.internal.ComposableLambda).invoke(state, theme, onReady, composer, 0)
        }
    }
}

// SearchLayout is @Composable: this plain Function2 reaches it through Compose's lambda form, with its composer.
private val searchLayout: @androidx.compose.runtime.Composable (DropdownState, TextStyle2, () -> Unit) -> Unit =
    { state, theme, onReady -> SearchLayout(state, theme, onReady) }
