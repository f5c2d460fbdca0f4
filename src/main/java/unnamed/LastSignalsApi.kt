package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

/** The craftsmen cards list's API (CraftsmenRepositoryImpl3); the path is the sibling GalleryApi's prefix + the call's name. */
internal interface LastSignalsApi {

    @GET("craftsmen/sp/native/last-signals")
    @Headers("Authorization: Bearer")
    suspend fun syncLastSignals(): LastSignalsResponse
}
