@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

/** Compose Material's pull-to-refresh gesture modifier under the name PullRefreshContent calls it by. */
object PullRefreshModifier {
    fun modifier(modifier: Modifier, state: PullRefreshState, enabled: Boolean): Modifier =
        modifier.pullRefresh(state, enabled)
}
