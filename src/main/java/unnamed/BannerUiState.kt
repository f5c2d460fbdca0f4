package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The banner a [BannerViewModel] shows; null while none is shown. */
class BannerUiState {
    val banner: MutableState<BannerData?> = mutableStateOf(null)
}
