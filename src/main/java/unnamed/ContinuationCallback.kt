/*
 * Bridges a Retrofit callback to a suspended coroutine. A response passed to onResponse resumes
 * the continuation with that response as a success, and a failure resumes it with the thrown
 * error.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback

class ContinuationCallback(
        val continuation: CancellableContinuation2<ApiResponse<Any>>
) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: ApiResponse<Any>) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
