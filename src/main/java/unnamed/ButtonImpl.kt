@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The pull-refresh indicator that PullRefreshContent draws over its content. */
object ButtonImpl {
    /**
     * Compose's PullRefreshIndicator, its arguments in the same order: [color] fills the indicator's
     * circle (backgroundColor; StatusViews' indicator also passes Color.Transparent there) and
     * [background] draws the arrow and spinner (contentColor).
     */
    @Composable
    fun indicator(
        refreshing: Boolean,
        statusState: PullRefreshState,
        modifier: Modifier = Modifier,
        color: Color,
        background: Color,
        scale: Boolean = false,
    ) = PullRefreshIndicator(
        refreshing = refreshing,
        state = statusState,
        modifier = modifier,
        backgroundColor = color,
        contentColor = background,
        scale = scale,
    )
}
