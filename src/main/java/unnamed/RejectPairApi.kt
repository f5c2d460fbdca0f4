package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The reject-pair sheet's endpoint ([RejectRepository.fetchAndReport]): the pair is rejected with the
 * chosen reason (and the free text of "other"); the answer carries the page to open next.
 */
interface RejectPairApi {

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/inbox/pairs/{pairPublicId}/reject")
    suspend fun rejectPair(
        @Path("pairPublicId") pairPublicId: String,
        @Body body: RejectPairBody,
    ): RedirectResponse2
}

/** The reason of a pair rejection ([ReportReason.value]) and its free text, null for the preset reasons. */
@Serializable
data class RejectPairBody(
    @SerialName("reason") val reason: String,
    @SerialName("text") val text: String? = null,
)
