package unnamed

/**
 * The inbox's banner state under the name the inbox page hands it to its banners
 * (StatusViewsKt's PageContent: StatusBanner, UnfilteredStatusBanner, ErrorBanner, DismissBanner take
 * it as PageCallbacks, which is InboxBannerState).
 */
val InboxState.pageCallbacks: PageCallbacks
    get() = bannerState
