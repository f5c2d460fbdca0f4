package unnamed

/**
 * The profile overview banner card's click (ProfileTabItemHost): opens the banner's link through
 * [onUrlAction]; a banner without a link does nothing.
 */
class BannerClickAction(
    private val banner: ProfileOverviewBanner,
    private val onUrlAction: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        banner.linkUrl?.let(onUrlAction)
    }
}
