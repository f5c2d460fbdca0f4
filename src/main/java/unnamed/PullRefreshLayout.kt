package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A box whose content the user pulls down to refresh, with the refresh indicator on top.
 * The screens name the refreshing flag [refreshing], [isLoading] or [isRefreshing], and the content
 * [content] or [topContent]; each screen passes one of each.
 */
@Composable
fun PullRefreshLayout(
    modifier: Modifier = Modifier,
    refreshing: Boolean = false,
    onRefresh: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = refreshing,
    isRefreshing: Boolean = isLoading,
    topContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit = topContent,
) = PullRefreshWithHandler(modifier, isRefreshing, onRefresh, enabled, content)
