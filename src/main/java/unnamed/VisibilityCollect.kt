package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The pull-to-refresh container of a list (the app's PullRefreshWithHandler): shows the refresh
 * indicator while [toggle] (refreshing) is true and runs [onToggle] when the user pulls.
 */
@Composable
fun VisibilityCollect(
    modifier: Modifier = Modifier,
    toggle: Boolean,
    onToggle: () -> Unit,
    content: @Composable () -> Unit,
) {
    PullRefreshWithHandler(modifier = modifier, refreshing = toggle, onRefresh = onToggle) {
        content()
    }
}
