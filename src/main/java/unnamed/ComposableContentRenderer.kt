package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders a [NavigationButton] for the navigation URL of [scopeDelegate].
 */
internal class ComposableContentRenderer(private val scopeDelegate: RequestsViewModel) {

    @Composable
    operator fun invoke() {
        // navigationUrl is passed on as it is, with no check.
        NavigationButton(navigationUrl = scopeDelegate.navigationUrl)
    }

    /** The same button as the list's footer item, drawn within [modifier] (SectionedList's slot form). */
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(modifier) { invoke() }
    }
}
