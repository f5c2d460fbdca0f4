/*
 * Adds an Authorization header with the value "Bearer" to each request it intercepts, then passes
 * the rebuilt request down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader("Authorization", "Bearer")
        return chain.proceed(request.build())
    }
}
