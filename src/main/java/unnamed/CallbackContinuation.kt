/*
 * Connects an asynchronous OkHttp call to a suspended coroutine. A response resumes the coroutine
 * with success, and an I/O failure resumes it with that exception. Invoking the object as a
 * cancellation handler cancels the call.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallbackContinuation(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        if (!call.isCanceled()) continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        continuation.resumeWith(Result.success(response))
    }

    /**
     * Exceptions thrown by cancel are swallowed, so this handler never throws.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}
