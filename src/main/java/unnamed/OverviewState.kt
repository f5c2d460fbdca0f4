package unnamed

import androidx.compose.runtime.mutableStateOf

class OverviewState(refreshOverview: RefreshOverviewReference) {
    /**
     * Both flags start false and every section starts null, so readers must handle the empty
     * state.
     */
    val isLoading: MutableState2<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState2<Boolean> = mutableStateOf(false)
    /** [isLoading] under the name LoadingStateLambda sets it by. */
    val loadingState: MutableState2<Boolean> get() = isLoading
    val publicProfile: MutableState2<String?> = mutableStateOf(null)
    val profileMainInfo: MutableState2<ProfileInfo?> = mutableStateOf(null)
    val happinessGuaranteeInfo: MutableState2<HappinessGuaranteeHolder?> = mutableStateOf(null)
    val documentsInfo: MutableState2<DocumentsInfo?> = mutableStateOf(null)
    val galleryInfo: MutableState2<GalleryInfo?> = mutableStateOf(null)
    val videosInfo: MutableState2<VideosInfo?> = mutableStateOf(null)
    val socialMediaInfo: MutableState2<SocialMediaInfo?> = mutableStateOf(null)
    val faqInfo: MutableState2<FaqInfo?> = mutableStateOf(null)
    val banner: MutableState2<BannerData?> = mutableStateOf(null)
    /** True while a web view covers the overview; the happiness guarantee sheet is offered only while false. */
    val isWebviewShown: MutableState2<Boolean> = mutableStateOf(false)
    /** [happinessGuaranteeInfo] as OverviewFragment reads it to offer the happiness guarantee sheet. */
    val happinessGuaranteeEvent: MutableState2<HappinessGuaranteeHolder?>
        get() = happinessGuaranteeInfo
    /**
     * Kept as a plain () -> Unit for callers.
     */
    val refreshOverview: () -> Unit = refreshOverview
}
