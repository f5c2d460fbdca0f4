package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The QBL certificates overview (QblCertificatesFragment): the pair's pull-to-refresh section list,
 * [PullRefreshContent.showPullRefresh] in its compiled form (no changed bits known).
 */
@Composable
fun QblCertificatesScreen(state: PairState) {
    PullRefreshContent.showPullRefresh(state, currentComposer, 0)
}
