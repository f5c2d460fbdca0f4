/*
 * Suspending action that builds the API from the held factory and marks the stored request as
 * hired.
 */
package unnamed

class MarkAsHiredLambda(
    private val apiHolder: MarkAsHiredApiFactory,
    private val requestId: String
) {
    suspend operator fun invoke() {
        val api = MarkAsHiredApiFactory.createMarkAsHiredApi(apiHolder)
        api.markAsHired(requestId)
    }
}
