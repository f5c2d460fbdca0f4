package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {

    /** No extra headers: the request goes on as it is. */
    constructor() : this(emptyMap())

    /** The form of the compiled callers, which pass 0 (no setting). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int) : this()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for (entry in headers.entries) {
            // addHeader appends, so a header already on the request is kept next to this one, not
            // replaced.
            builder.addHeader(entry.key, entry.value)
        }
        return chain.proceed(builder.build())
    }
}
