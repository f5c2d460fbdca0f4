package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The requests inbox's current top banner (InboxViewModel.bannerSource; ObserveBannersCoroutine hands
 * each value to the list's banner state). Null while no banner is shown or after it was dismissed.
 */
class InboxBannerSource {
    val banners: MutableStateFlow<BannerData?> = MutableStateFlow(null)
}
