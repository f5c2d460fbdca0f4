package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box whose content the user pulls down to refresh, with the refresh indicator on top. */
@Composable
fun PullRefreshLayout(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) = PullRefreshWithHandler(modifier, refreshing, onRefresh, enabled, content)
