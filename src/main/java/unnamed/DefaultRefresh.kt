package unnamed

/**
 * ScreenState3's default onRefresh (built as `DefaultRefresh(0)`, a compiled lambda's switch
 * index): a screen whose caller passes no refresh does nothing on refresh, as
 * DefaultRefreshAction does for the video list.
 */
class DefaultRefresh(@Suppress("UNUSED_PARAMETER") id: Int) : () -> Unit {
    override fun invoke() {}
}
