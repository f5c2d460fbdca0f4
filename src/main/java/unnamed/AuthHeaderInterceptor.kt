/*
 * OkHttp interceptor that copies each outgoing request, appends an Authorization header with the
 * value Bearer, and passes the copy down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

public class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(request = chain.request().newBuilder().apply {
            addHeader(name = "Authorization", value = "Bearer")
        }.build())
    }
}
