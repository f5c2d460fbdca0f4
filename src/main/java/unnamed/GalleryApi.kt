/*
 * Declares the Retrofit suspend endpoints for a profile's image gallery: fetch, upload, reorder
 * and delete, each sent with a fixed Authorization header.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST

internal interface GalleryApi {

    @GET("craftsmen/sp/native/profile/gallery")
    @Headers("Authorization: Bearer")
    suspend fun getGallery(): GalleryResponse

    /**
     * Returns Response<Unit>, so a non-2xx status is handed to the caller instead of being thrown.
     */
    @POST("craftsmen/sp/native/profile/gallery/upload")
    @Headers("Authorization: Bearer")
    suspend fun uploadImage(
        @Body body: RequestBody,
    ): Response<Unit>

    @POST("craftsmen/sp/native/profile/gallery/update")
    @Headers("Authorization: Bearer")
    suspend fun updateImageOrder(
        @Body updateImageOrderBody: UpdateImageOrderBody,
    )

    /**
     * Retrofit places id into the path segment, URL-encoded.
     */
    @DELETE("craftsmen/sp/native/profile/gallery/{id}")
    @Headers("Authorization: Bearer")
    suspend fun deleteImage(
        @Path("id") id: String,
    )

}
