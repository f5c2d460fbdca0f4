package unnamed

import retrofit2.http.GET

/**
 * Suspending call; the annotations supply the request path and header text.
 */
interface WidgetApi {
    @of1("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/widget")
    suspend fun fetchWidget(): WidgetResponse
}
