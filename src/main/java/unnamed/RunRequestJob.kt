/*
 * Suspends while a review request is sent through createCraftsmenApi(api).
 */
package unnamed

suspend fun runRequestJob(api: CraftsmenApi, request: RequestReviewBody) {
    createCraftsmenApi(api).sendReviewRequest(request)
}
