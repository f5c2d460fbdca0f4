package unnamed

import androidx.lifecycle.ViewModel

/**
 * Shows one banner: BannerObserverLambda passes [repository]'s banners (BannerStateCollector) into the ui state's
 * banner, and dismissing a banner (DismissBannerFunction) persists its id through [repository].
 */
class BannerViewModel(val repository: BannerRepository) : ViewModel() {
    private val uiState = BannerUiState()

    fun getUiState(): BannerUiState = uiState
}
