package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
// The lessons profile overview response (ProfileResponse2 prints itself as ProfileResponse), not the craftsmen one.
import unnamed.ProfileResponse2 as ProfileResponse
// The paged pairs endpoints (page size, after/before cursors, optional encoded query map) the companion's defaults call.
import unnamed.PairsApi as ApiClient2

/**
 * Each endpoint sends the fixed header value Bearer with no token of its own. Suspend calls throw
 * HttpException on non-2xx responses, and Unit-returning ones ignore the response body.
 */
internal interface ProfileApi {

    /**
     * Shares its path with getOverviewForProfile, but this variant sends no profileType query
     * parameter.
     */
    @GET("/lessons/sp/native/v2/profile/overview")
    @Headers("Authorization: Bearer")
    suspend fun getOverview(): ProfileResponse

    /**
     * profileType goes in the query string, while the edit itself goes in the request body.
     */
    @POST("/lessons/sp/native/v2/profile/description/edit")
    @Headers("Authorization: Bearer")
    suspend fun editDescription(
        @Query("profileType") profileType: String,
        @Body request: EditAboutMeRequest
    )

    @POST("/lessons/sp/native/v2/profile/name/edit")
    @Headers("Authorization: Bearer")
    suspend fun editName(
        @Query("profileType") profileType: String,
        @Body request: EditProfileNameRequest
    )

    @POST("/lessons/sp/native/v2/profile/reviews/mark-as-read")
    @Headers("Authorization: Bearer")
    suspend fun markReviewsAsRead(@Query("profileType") profileType: String)

    @POST("/lessons/sp/native/v2/profile/overview/required-step-done/hide")
    @Headers("Authorization: Bearer")
    suspend fun hideRequiredStepDone(@Query("profileType") profileType: String)

    @GET("/lessons/sp/native/v2/profile/overview")
    @Headers("Authorization: Bearer")
    suspend fun getOverviewForProfile(@Query("profileType") profileType: String): ProfileResponse

    @POST("/lessons/sp/native/v2/profile/overview/service-tags-banner/hide")
    @Headers("Authorization: Bearer")
    suspend fun hideServiceTagsBanner(@Query("profileType") profileType: String)

    @POST("/lessons/sp/native/v2/profile/overview/recommended-steps/hide")
    @Headers("Authorization: Bearer")
    suspend fun hideRecommendedSteps(@Query("profileType") profileType: String)

    @POST("/lessons/sp/native/v2/profile/availabilities/edit")
    @Headers("Authorization: Bearer")
    suspend fun editAvailabilities(
        @Query("profileType") profileType: String,
        @Body request: EditAvailabilitiesRequest
    )

    /**
     * Bit 2 of mask nulls primary and bit 4 nulls secondary; page is always passed on. Mask 6 nulls
     * both, mask 0 keeps both.
     */
    companion object {
        /**
         * Calls [ApiClient2.getPairsPage], replacing the values whose bit is set in [mask] with null.
         */
        @JvmStatic
        suspend fun ApiClient2.callWithDefaults(
            page: Int?,
            primary: String?,
            secondary: String?,
            mask: Int
        ): Any? = getPairsPage(
            page,
            if ((mask and 2) != 0) null else primary,
            if ((mask and 4) != 0) null else secondary
        )

        /**
         * Calls [ApiClient2.getPairsPageWithParams], replacing the values whose bit is set in [mask] with null.
         */
        @JvmStatic
        suspend fun ApiClient2.callWithDefaultsAndMap(
            page: Int?,
            primary: String?,
            secondary: String?,
            params: Map<*, *>?,
            mask: Int
        ): Any? = getPairsPageWithParams(
            page,
            if ((mask and 2) != 0) null else primary,
            if ((mask and 4) != 0) null else secondary,
            params
        )

        /** One page of pairs: page size, after cursor, before cursor. */
        private suspend fun ApiClient2.getPairsPage(page: Int?, after: String?, before: String?): Any? =
            fetchPairsPage(page, after, before)

        /** [getPairsPage] with extra, already encoded query parameters (none when [params] is null). */
        @Suppress("UNCHECKED_CAST")
        private suspend fun ApiClient2.getPairsPageWithParams(
            page: Int?,
            after: String?,
            before: String?,
            params: Map<*, *>?
        ): Any? = fetchPairsPageWithQuery(page, after, before, (params as Map<String, String>?) ?: emptyMap())
    }
}
