package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The enquiry details' first load (EnquiryDetailsContent while isInitialLoad): the loading
 * indicator in the middle while [loadingState] is true, and a pull that runs [onRefresh], so a
 * failed first load can be retried.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InitialLoadContent(loadingState: State<Boolean>, onRefresh: () -> Any?) {
    val pullState = rememberPullRefreshState(refreshing = loadingState.value, onRefresh = { onRefresh() })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullState)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        if (loadingState.value) {
            LoadingIndicator.LoadingContent(Modifier)
        }
    }
}
