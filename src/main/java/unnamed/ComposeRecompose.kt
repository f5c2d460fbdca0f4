package unnamed

import androidx.compose.runtime.Composer

/**
 * The pull-to-refresh screen's compiled composable under the name its restart block
 * (ComposeRecomposeLambda2) calls statically: hands on to [PullRefreshContent.showPullRefresh].
 */
object ComposeRecompose {
    @JvmStatic
    fun showPullRefresh(state: PairState, composer: Composer, changed: Int) =
        PullRefreshContent.showPullRefresh(state, composer, changed)
}
