/*
 * Passes responses through unchanged except status 403, which is turned into a
 * ForbiddenResponseException carrying the status message and the body text.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

public class ForbiddenResponseInterceptor : Interceptor {
    public override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (response.code == 403) {
            // Copies at most 1048576 bytes, so the text can still be read after the response is
            // closed.
            val body: ResponseBody = response.peekBody(1048576L)
            response.close()
            throw ForbiddenResponseException(response.message, ResponseUtils.readBodyOrEmpty(body))
        } else {
            return response
        }
    }
}
