package unnamed

/** This url without its banner path segment: [UrlUtils.stripBannerPath] as the link factory calls it. */
fun String.stripBannerPath(): String = UrlUtils.stripBannerPath(this)
