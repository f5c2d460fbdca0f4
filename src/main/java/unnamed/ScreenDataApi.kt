package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/** The mover's SDUI screens: the screen at a url (its JSON data, or a redirect), with the user's bearer token. */
internal interface ScreenDataApi {

    @GET
    @Headers("Authorization: Bearer")
    suspend fun getScreenData(@Url screenId: String): SduiScreenDataResponse
}
