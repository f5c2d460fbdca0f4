package unnamed

import okhttp3.Request
import okhttp3.Response

fun Request.Builder.addBearerAuth(token: String): Request.Builder {
    return this.header("Authorization", "Bearer $token")
}

fun Response.setBearerAuthHeader(token: String) {
    this.header("Authorization", "Bearer $token")
}

/**
 * Only Bearer headers count, and hosts containing amazonaws.com are excluded even when such a
 * header is present.
 */
fun Request.isBearerAuthRequest(): Boolean {
    val authorization = this.headers["Authorization"] ?: ""
    return authorization.startsWith("Bearer") && url.host.isNotAmazonAwsHost()
}

fun String.isNotAmazonAwsHost(): Boolean {
    return !contains("amazonaws.com")
}
