package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders a [NavigationButton] for the navigation URL of [scopeDelegate].
 */
internal class ComposableContentRenderer(private val scopeDelegate: RequestsViewModel) {

    @Composable
    operator fun invoke() {
        // navigationUrl is passed on as it is, with no check.
        NavigationButton(navigationUrl = scopeDelegate.navigationUrl)
    }
}
