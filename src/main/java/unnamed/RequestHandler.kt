package unnamed

interface RequestHandler {
    /**
     * Returns Any, so callers must cast the result themselves.
     */
    fun handle(request: OutgoingRequest, checkHttpStatus: HttpStatusCheckLambda, continuation: RequestContinuation): Any
}
