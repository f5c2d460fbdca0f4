package unnamed

/**
 * The screen of a portal web page once the page has loaded (PortalWebViewFragment.onPageFinished):
 * the page is shown without the bottom navigation bar; the toolbar stays as the URL configured it.
 */
class PageFinishedAction : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        screen.setShowBottomNavigationBar(false)
    }
}
