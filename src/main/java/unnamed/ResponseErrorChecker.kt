package unnamed

/**
 * The rate-limit check of a client's response interceptors, beside [UnprocessableEntityChecker] (422):
 * in the interceptor list it lets every response through unchanged; as a matcher only status 420 (the
 * rate limit, as [RateLimitResponseMatcher]) matches.
 */
class ResponseErrorChecker() : RequestInterceptor, okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())

    override fun isGranted(statusCode: Int, requestUrl: String): Boolean = statusCode == 420
}
