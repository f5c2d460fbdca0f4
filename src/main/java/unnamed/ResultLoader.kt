/*
 * Fetches review requests and maps them to the domain result; cancellation is rethrown, while any
 * other failure becomes an UnsuccessfulException without its cause.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultLoader(private val controller: CraftsmenApi) {

    suspend fun load(): Any {
        return try {
            controller.createCraftsmenApi().getReviewRequests().toDomain()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw UnsuccessfulException()
        }
    }
}

/** The review link loaded through [ResultLoader] over [api] (ReviewRequestViewModel.fetchRequestReviewUrl). */
suspend fun resultLoader(api: CraftsmenApi): ReviewLinkResult = ResultLoader(api).load() as ReviewLinkResult
