@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.ui.unit.Dp

/** Compose Material's [PullRefreshDefaults] under the names the refresh helper reads them by. */
object RefreshDefaults {
    /** How far the content must be pulled to trigger a refresh. */
    val RefreshTriggerDistance: Dp = PullRefreshDefaults.RefreshThreshold

    /** Where the indicator rests while refreshing; the pull is dragged no further than this. */
    val RefreshMaxDragDistance: Dp = PullRefreshDefaults.RefreshingOffset
}
