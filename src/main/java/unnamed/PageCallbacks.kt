package unnamed

/**
 * The jobs inbox's banner state under the name the inbox page's banners take it: StatusViewsKt hands it
 * to NoResultsWithReset (whose content is an InboxBannerState) and PagerItemContent hands its
 * InboxBannerState to PagerOffsetGraphicsLayer as PageCallbacks (the banner pager's colour blending).
 */
typealias PageCallbacks = InboxBannerState
