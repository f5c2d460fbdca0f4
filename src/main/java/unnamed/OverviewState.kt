package unnamed

class OverviewState(refreshOverview: RefreshOverviewReference) {
    /**
     * Both flags start false and every section starts null, so readers must handle the empty
     * state.
     */
    val isLoading: MutableState2<Boolean> = XQ3.d(false)
    val isRefreshing: MutableState2<Boolean> = XQ3.d(false)
    /** [isLoading] under the name LoadingStateLambda sets it by. */
    val loadingState: MutableState2<Boolean> get() = isLoading
    val publicProfile: MutableState2<String?> = XQ3.d(null)
    val profileMainInfo: MutableState2<ProfileInfo?> = XQ3.d(null)
    val happinessGuaranteeInfo: MutableState2<HappinessGuaranteeHolder?> = XQ3.d(null)
    val documentsInfo: MutableState2<DocumentsInfo?> = XQ3.d(null)
    val galleryInfo: MutableState2<GalleryInfo?> = XQ3.d(null)
    val videosInfo: MutableState2<VideosInfo?> = XQ3.d(null)
    val socialMediaInfo: MutableState2<SocialMediaInfo?> = XQ3.d(null)
    val faqInfo: MutableState2<FaqInfo?> = XQ3.d(null)
    val banner: MutableState2<BannerData?> = XQ3.d(null)
    /** True while a web view covers the overview; the happiness guarantee sheet is offered only while false. */
    val isWebviewShown: MutableState2<Boolean> = XQ3.d(false)
    /** [happinessGuaranteeInfo] as OverviewFragment reads it to offer the happiness guarantee sheet. */
    val happinessGuaranteeEvent: MutableState2<HappinessGuaranteeHolder?>
        get() = happinessGuaranteeInfo
    /**
     * Kept as a plain () -> Unit for callers.
     */
    val refreshOverview: () -> Unit = refreshOverview
}
