package unnamed

/** [UrlUtils.isExternalUrl] of this URL: plain http, or a URL that is not one of the app's own. */
fun String.isExternalUrl(): Boolean = UrlUtils.isExternalUrl(this)
