package unnamed

/** [UrlUtils.isDesktopDisplay] of this URL: the page asks for the desktop display or a blank target. */
fun String.isDesktopDisplay(): Boolean = UrlUtils.isDesktopDisplay(this)
