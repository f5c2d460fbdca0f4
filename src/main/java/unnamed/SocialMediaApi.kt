package unnamed

import retrofit2.http.GET
import retrofit2.http.Body

import retrofit2.http.Headers
import retrofit2.http.POST
/**
 * API interface for the profile social media endpoints.
 * Handles fetching and updating the social media links.
 */
interface SocialMediaApi {

    /**
     * Reading and posting use the same path, and only the method annotation differs.
     */
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/social-media")
    suspend fun fetchSocialMedia(): SocialMediaRemote

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/profile/social-media")
    suspend fun postSocialMediaUrl(@Body socialMediaUrlBody: SocialMediaBody)

}
