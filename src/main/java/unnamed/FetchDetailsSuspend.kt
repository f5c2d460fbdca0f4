/*
 * Loads review-request details for one id from a newly created API service. A null title, text or
 * placeholder becomes an empty string. A missing isReviewRequestPossible makes requireNotNull
 * throw IllegalArgumentException, so the call fails instead of falling back to a default.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ReviewRequestDetails as DetailsModel

internal class FetchDetailsSuspend(private val provider: ApiClientProvider, private val id: String) : suspend (CoroutineScope) -> DetailsModel {
    override suspend operator fun invoke(scope: CoroutineScope): DetailsModel {
        val api = provider.createApiService()
        val response = api.getReviewRequestsInfo(id)
        return response.run {
            val title = response.title.orEmpty()

            val text = response.text.orEmpty()

            val placeholder = response.placeholder.orEmpty()

            DetailsModel(
                title = title,
                text = text,
                placeholder = placeholder,
                isReviewRequestPossible = requireNotNull(response.isReviewRequestPossible),
            )
        }
    }
}
