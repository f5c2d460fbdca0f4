package unnamed

import coil3.network.NetworkRequest as OutgoingRequest

interface RequestHandler {
    /**
     * Returns Any, so callers must cast the result themselves.
     */
    fun handle(request: OutgoingRequest, checkHttpStatus: HttpStatusCheckLambda, continuation: RequestContinuation): Any
}
