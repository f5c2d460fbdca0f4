package unnamed

/**
 * Called by [RefreshScrollConnection] on every scroll up or down (ListBanner passes a haptic tick).
 */
typealias ScrollCallback = () -> Unit
