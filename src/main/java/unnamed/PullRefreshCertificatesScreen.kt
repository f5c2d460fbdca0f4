package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile certificates screen (CertificatesContent) over CertificateViewModel's state: pulling
 * reloads ([RefreshUiState.onRefresh]) while [RefreshUiState.isRefreshing] shows the indicator. Above
 * the lists the banner, whose close tells [BannerData.onDismiss] the banner's id (BannerBody); then the mandatory
 * certificates ([RefreshUiState.sections], MandatoryCertificatesAreaAnimation), then one
 * CertificateCard per optional certificate ([RefreshUiState.services]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshScreen(screenState: RefreshUiState<UploadSection, UploadSection, BannerData?>) {
    PullToRefreshBox(
        isRefreshing = screenState.isRefreshing.value,
        onRefresh = screenState.onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            val banner = screenState.banner.value
            if (banner != null) {
                BannerBody(banner) {}
            }
            // A copy, so the crossfade sees a new list when the state list is refilled.
            MandatoryCertificatesAreaAnimation(screenState.sections?.toList().orEmpty())
            screenState.services?.forEach { service ->
                CertificateCard(service)
            }
        }
    }
}
