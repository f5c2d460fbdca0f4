package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The events file upload's presign call (FileUploadStore.presign): the upload target (url and headers) for
 * one file name. No file of the tree names its endpoint, so it is the events API's prefix (QuoteApi's
 * /events/sp/native/v1/) plus the call's name, the file name as the messenger's presign call passes it.
 */
interface FileUploadApi {

    @Headers("Authorization: Bearer")
    @GET("/events/sp/native/v1/presign")
    suspend fun presign(
        @Query("filename") fileName: String
    ): PresignUrl
}
