package unnamed

import okhttp3.Request
import okhttp3.Response

fun Request.Builder.addBearerAuth(accessToken: String): Request.Builder {
    return this.header("Authorization", "Bearer $accessToken")
}

/** [addBearerAuth] in the function form the token refresh uses: the request built with the header. */
@JvmName("buildWithBearerAuth")
fun addBearerAuth(builder: Request.Builder, accessToken: String): Request = builder.addBearerAuth(accessToken).build()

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

/** [isBearerAuthRequest] and [isNotAmazonAwsHost] in the function form AuthInterceptor calls. */
@JvmName("isBearerAuthRequestOf")
fun isBearerAuthRequest(request: Request): Boolean = request.isBearerAuthRequest()

@JvmName("isNotAmazonAwsHostOf")
fun isNotAmazonAwsHost(host: String): Boolean = host.isNotAmazonAwsHost()
