@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

/** [ButtonImpl.indicator] in the compiled call form its restart lambda (ButtonContentLambda3) uses: colours packed. */
fun RenderPullRefreshIndicator(
    refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long,
    scale: Boolean, composer: Composer, changed: Int,
) {
    // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
    (pullRefreshIndicator as androidx.compose.runtime.internal.ComposableLambda).invoke(
        refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed
    )
}

private val pullRefreshIndicator: @Composable (Boolean, PullRefreshState, Modifier, Long, Long, Boolean) -> Unit =
    { refreshing, state, modifier, backgroundColor, contentColor, scale ->
        ButtonImpl.indicator(refreshing, state, modifier, Color(backgroundColor.toULong()), Color(contentColor.toULong()), scale)
    }
