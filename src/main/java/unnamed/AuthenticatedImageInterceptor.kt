/*
 * Adds a Bearer Authorization header only to requests whose URL the lessons plugin's link resolver
 * maps to the native_files_private template. Every other request is passed on unchanged. The token
 * is fetched on each matching request, and the calling OkHttp thread blocks until the provider
 * returns it.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticatedImageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()

        val tag = "[Lessons] "
        val lessonUrl =
            LessonsPlugin.instance.component().linkResolver.resolve(
                eventKey = "plugin.lessons",
                payload = url,
                targetType = LinkTarget.INTERNAL_PLUGIN
            )?.template?.key
        // A null resolution also differs from the key, so URLs that do not resolve are sent
        // without a header.
        if (lessonUrl != "native_files_private") {
            if (BuildConfig.DEBUG) TaggedLog.log(tag, "AuthenticatedImageHeaderInterceptor -> NO BearerToken needed for ${originalRequest.url}")
            return chain.proceed(originalRequest)
        }
        val token = runBlocking { LessonsPlugin.instance.component().tokenProvider.fetchToken() }
        // Without a non-blank token the request still proceeds, just unauthenticated, rather than
        // failing.
        if (token.isNullOrBlank()) {
            if (BuildConfig.DEBUG) Log.debug("${tag}AuthenticatedImageHeaderInterceptor -> no access token found in user session")
            return chain.proceed(originalRequest)
        }

        val newRequest = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(newRequest)
    }
}
