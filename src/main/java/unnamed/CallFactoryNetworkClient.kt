/*
 * Adapts an OkHttp Call.Factory to RequestHandler: each request is converted, enqueued
 * asynchronously, and the suspended caller resumes with the Response, which is passed to block as
 * a NetworkResponse.
 */
package unnamed

import coil3.network.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: Call.Factory) : RequestHandler {

    companion object {

        private suspend fun executeCall(
            callFactory: Call.Factory,
            request: NetworkRequest,
            block: suspend (NetworkResponse) -> Any?,
        ): Any? {
            val rawRequest = HttpConversions.buildRequest(request)
            val call = callFactory.newCall(rawRequest)

            val response: Response = suspendCancellableCoroutine {
                // The same CallbackContinuation serves as enqueue callback and cancellation
                // handler, so it sees both call completion and coroutine cancellation.
                val callback = CallbackContinuation(call, it)
                call.enqueue(callback)
                it.invokeOnCancellation(callback)
            }

            // use closes the response once block returns or throws, so block must finish reading
            // the body before returning.
            return response.use {
                block(HttpConversions.toResponseModel(it))
            }
        }
    }

    override suspend fun handle(request: NetworkRequest, block: suspend (NetworkResponse) -> Any?): Any? {
        return executeCall(callFactory, request, block)
    }
}
