package unnamed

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
