// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.Request

/**
 * Continuation frame for HttpConversions.buildRequest. Its fields keep the client, builders, url
 * and last result between suspensions, and resuming re-enters buildRequest with this frame.
 */
class RequestBuilderContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var client: ApiClient? = null

    var requestBuilder: Request.Builder? = null

    var urlBuilder: Request.Builder? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the other bits; for example, 0 becomes Int.MIN_VALUE.
        this.stateBits = stateBits or Int.MIN_VALUE
        // Whatever buildRequest returns is handed straight back as the result of this resumption.
        return HttpConversions.buildRequest(null, this)
    }
}
