package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Banner and refresh flags are held as Compose state, so readers recompose when they change.
 */
class RefreshUiState(val onRefresh: () -> Unit) {
    var lastBanner: State<UploadSection>? = null
    var pendingBanner: State<UploadSection>? = null
    val banner: MutableState<BannerData?> = mutableStateOf(null)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
}
