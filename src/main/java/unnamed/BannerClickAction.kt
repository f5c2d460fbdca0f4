package unnamed

/**
 * A banner's click: the profile overview banner card's (ProfileTabItemHost) opens the banner's link through
 * onUrlAction, a banner without a link doing nothing; the maintenance banner's (AnimatedBannerContent) hands on to
 * its [BannerHost].
 */
class BannerClickAction private constructor(private val click: () -> Unit) : () -> Unit {

    constructor(banner: ProfileOverviewBanner, onUrlAction: (String) -> Unit) : this({ banner.linkUrl?.let(onUrlAction) })

    constructor(host: BannerHost) : this(host::onBannerClick)

    override fun invoke() = click()
}

/** The screen that shows the maintenance banner (AnimatedBannerContent) and takes its tap. */
fun interface BannerHost {
    fun onBannerClick()
}
