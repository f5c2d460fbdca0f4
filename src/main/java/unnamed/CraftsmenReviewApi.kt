/*
 * Retrofit call that posts an answer body to the create-answer path of one review, named by its
 * public id, marked for a bearer Authorization header.
 */
package unnamed

import retrofit2.http.Body as JsonBody
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as UrlPath

public interface CraftsmenReviewApi {
    @RequestHeader("Authorization: Bearer")
    @HttpPost("/craftsmen/sp/native/profile/review/{reviewPublicId}/create-answer")
    public suspend fun createAnswer(
        @UrlPath("reviewPublicId") reviewPublicId: String,
        @JsonBody body: ReviewAnswerBody,
    )
}
