/*
 * Posts a review request for a key, with the payload wrapped in a message body.
 */
package unnamed

internal class SendRequestLambda(
    private val repository: ApiClientProvider,
    private val key: String,
    private val payload: String
) {
    suspend operator fun invoke() {
        repository.createApiService().postReviewRequest(
            key,
            RequestReviewMessageBody(payload),
        )
    }
}
