/*
 * Grants only status 420, whatever the URL; the constructor's Int is not kept.
 */
package unnamed

class RateLimitResponseMatcher() : RequestInterceptor {
    constructor(i: Int) : this()

    override fun isGranted(statusCode: Int, url: String): Boolean {
        return statusCode == 420
    }
}
