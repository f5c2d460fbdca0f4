package unnamed

/** Called when a web view fails with no page loaded, so that the empty view can be closed. */
typealias CloseEmptyWebViewCallback = () -> Unit
