package unnamed

/**
 * String concatenation in the compiled form the callers use (`a + b`): keys, trace names, URL
 * paths and debug text.
 */
object KeyUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun buildKey(prefix: String?, name: String?): String = prefix + name

    @JvmStatic
    fun appendPath(baseUrl: String?, path: String?): String = baseUrl + path

    @JvmStatic
    fun appendEnd(text: String?, suffix: String?): String = text + suffix

    /** [first] followed by [second] (the job card's subtitle, which ends in its own " - ", then its title). */
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second

    /** [salesArea] followed by [identifier] (the craftsmen inbox requests page URL, InboxRequestsLinkHandler). */
    @JvmStatic
    fun buildUrl(salesArea: String?, identifier: String?): String = salesArea + identifier
}
