/*
 * OkHttp interceptor that resolves each request URL through the events plugin's link resolver.
 * Only URLs that map to the native_files_private endpoint get an Authorization bearer header,
 * using a token fetched by blocking on AccessTokenSuspend. Other requests, and secured requests
 * with a null or blank token, proceed unchanged. Each of these cases writes a log line when
 * logging is enabled.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.isBlank

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * only adds access token as bearer header for native_files endpoints
 */
class AuthenticatedImageInterceptor2() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlString = request.url.toString()

        val config = EventsPlugin.dependencies()

        val remoteInfo = config.linkResolver.resolve(
            "plugin.events",
            urlString,
            LinkSource.INTERNAL_PLUGIN
        )

        // A null resolution or a null endpoint counts as not secured.
        val isSecured = remoteInfo?.endpoint?.key == "native_files_private"

        if (!isSecured) {
            val message = "AuthenticatedImageHeaderInterceptor -> NO BearerToken needed for ${request.url}"
            if (LogSettings.enabled) {
                Logger.debug("[Events] ", message)
            }
            return chain.proceed(request)
        }

        // runBlocking holds the interceptor's calling thread until the token provider returns.
        val accessToken = runBlocking(EmptyCoroutineContext, AccessTokenSuspend())
        if (accessToken != null && !accessToken.isBlank()) {
            val newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
            return chain.proceed(newRequest)
        }
        if (LogSettings.enabled) {
            WarningLogger.log("[Events] AuthenticatedImageHeaderInterceptor -> no access token found in user session")
        }
        return chain.proceed(request)
    }
}
