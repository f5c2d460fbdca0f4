package unnamed

/** Matches a URL against a trusted URL from [UrlMatcherProvider]. */
object UrlMatching {
    /** True when [url] starts with [trustedUrl] (its query and fragment may differ). */
    fun matches(trustedUrl: String, url: String): Boolean = url.startsWith(trustedUrl)
}
