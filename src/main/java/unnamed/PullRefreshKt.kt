@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PullRefreshContent(
    modifier: Modifier,
    refreshing: Boolean,
    pullRefreshState: PullRefreshState,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit
) = Box(
    PullRefreshModifier.modifier(
        modifier = modifier,
        state = pullRefreshState,
        enabled = enabled
    ),  Alignment.TopStart)
{
    // content is emitted first, so the indicator drawn after it sits on top, aligned at the top
    // centre.
    content()
    ButtonImpl.indicator(
        refreshing = refreshing,
        statusState = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        color = Color.Transparent,
        background = ColorKeys.localColorScheme.current.indicatorBackground,
        scale = false
    )
}

@Composable
fun PullRefreshWithHandler(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) = PullRefreshContent(
    modifier = modifier,
    refreshing =  refreshing,
    pullRefreshState = PullRefreshHelper.rememberRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    ),
    enabled =  enabled,
    content =  content
)

/**
 * [PullRefreshWithHandler] under the parameter names the FAQ form (FormScreens) passes by name. The
 * Boolean comes first so that a positional call (modifier, refreshing, onRefresh) still picks the one above.
 */
@Composable
fun PullRefreshWithHandler(
    isRefreshing: Boolean,
    refresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) = PullRefreshWithHandler(
    modifier = modifier,
    refreshing = isRefreshing,
    onRefresh = refresh,
    enabled = enabled,
    content = content
)

/**
 * [PullRefreshWithHandler] under the parameter names the jobs pager's page (PagerPageContent) passes by
 * name (isRefreshing, onRefresh). The function comes first so that its signature differs from the two above.
 */
@Composable
fun PullRefreshWithHandler(
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) = PullRefreshWithHandler(
    modifier = modifier,
    refreshing = isRefreshing,
    onRefresh = onRefresh,
    enabled = enabled,
    content = content
)
