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
}
