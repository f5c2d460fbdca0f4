package unnamed

import coil3.network.NetworkRequest as OutgoingRequest
import kotlin.coroutines.Continuation

interface RequestHandler {
    /**
     * Returns Any, so callers must cast the result themselves.
     */
    fun handle(request: OutgoingRequest, checkHttpStatus: HttpStatusCheckLambda, continuation: Continuation<Any?>): Any
}
