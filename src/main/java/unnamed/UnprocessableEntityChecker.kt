package unnamed

class UnprocessableEntityChecker() : RequestInterceptor, okhttp3.Interceptor {
    /**
     * In a client's interceptor list the check lets every response through unchanged; the 422
     * handling itself is UnprocessableEntityInterceptor's, which stands before it in those lists.
     */
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())

    /** The Int argument is ignored (the form the plugin and profile clients build it with). */
    constructor(i: Int) : this()

    /**
     * Only status 422 matches; the URL is never checked.
     */
    override fun isGranted(i: Int, requestUrl: String): Boolean = (i == 422)
}
