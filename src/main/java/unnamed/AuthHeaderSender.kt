/*
 * Sends an empty-bodied POST to the given URL with a bearer token from the plugin's auth token
 * provider, and passes the response to the callback adapter. send only enqueues the call, so a
 * successful Result means the request was queued, not that it was answered. Errors during setup
 * reach the caller twice: through the adapter's failure callback and in the returned Result.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class AuthHeaderSender(
    private val url: String?,
    private val callback: ResponseCallbackAdapter,
) {
    suspend fun send(): Result<Unit> {
        val result = try {
            val requestBody = "".toRequestBody(null)

            // A null url or a null token makes requireNotNull throw, and the catch below turns
            // that into a failed Result.
            val request = Request.Builder()
                .url(requireNotNull(url))
                .header(
                    "Authorization", "Bearer ${
                        requireNotNull(
                            MoverPlugin.component().authTokenProvider.fetchToken()
                        )
                    }"
                )
                .post(requestBody)
                .build()
            val client = OkHttpClient()
            client.newCall(request).enqueue(callback)
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { callback.onFailureCallback.invoke(null, it) }
        return result
    }
}
