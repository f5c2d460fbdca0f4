package unnamed

/**
 * Supplies region, bucket, endpoint, token, secret and header values.
 */
interface CredentialSource {
    fun getRegion(): String

    fun getBucketName(): String

    fun getToken(): String

    fun getHeader(name: String): String

    fun getEndpoint(): String

    fun getSecret(): String

    fun hasKey(key: String): Boolean

    /** Whether the app must not open [url] as a deep link ([hasKey]). */
    fun isDeepLinkBlocked(url: String): Boolean = hasKey(url)

    /** The web base URL ([getSecret]), as the web view service reads it. */
    fun baseUrl(): String = getSecret()

    /** The web views' user agent ([getRegion]: the WebView default plus the app info). */
    fun userAgent(): String = getRegion()

    /** The page a logged-in user who is not activated yet is sent to ([getBucketName]). */
    fun getBlockerUrl(): String = getBucketName()
}
