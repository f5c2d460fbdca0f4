package unnamed

// Retrofit's GET under the name this API reads with (its write is WriteEndpoint = POST).
import retrofit2.http.GET as ReadEndpoint

interface ProfileFaqApi {
    /**
     * Both calls use the same path, so reading and writing differ only by request type.
     */
    @ReadEndpoint("craftsmen/sp/native/profile/faq")
    @StaticHeaders("Authorization: Bearer")
    suspend fun getFaq(): FaqRemote

    @WriteEndpoint("craftsmen/sp/native/profile/faq")
    @StaticHeaders("Authorization: Bearer")
    suspend fun postFaq(@BodyParam body: FaqBody)
}
