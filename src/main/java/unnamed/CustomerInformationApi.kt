package unnamed

internal interface CustomerInformationApi {

    /**
     * Fetches customer information for one engagement. The id fills the path segment.
     */
    @GetRequest("lessons/sp/native/v2/customer-overview/{engagementPublicId}/customer-information")
    @RequestHeaders("Authorization: Bearer")
    suspend fun getCustomerInformation(
        @PathParam("engagementPublicId") engagementPublicId: String
    ) : CustomerOverviewInformationResponse
}

/** [CustomerInformationApi.getCustomerInformation] for one engagement id (outside the interface: Retrofit serves only its declared calls). */
internal suspend fun CustomerInformationApi.fetch(engagementPublicId: String): CustomerOverviewInformationResponse =
    getCustomerInformation(engagementPublicId)
