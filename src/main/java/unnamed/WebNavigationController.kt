package unnamed

/**
 * QuoteWebFragment's lazy navigator: the app link handler that opens the quote web page ([EmptyState], key
 * "quote_web"), as the other web fragments' navigators are the handlers of their own screens.
 */
class WebNavigationController(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = EmptyState()
}
