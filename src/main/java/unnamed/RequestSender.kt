package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface RequestSender {

    /**
     * Posts the body to a full URL given per call; no payload is returned.
     */
    @PUT
    suspend fun postRequest(
        @Url url: String,
        @Body body: RequestBody,
    ): ApiResponse<Unit>

    /**
     * The messenger upload worker's file upload to its pre-signed URL (given in full per call), the
     * same request as [postRequest].
     */
    @PUT
    suspend fun upload(
        @Url url: String,
        @Body body: RequestBody,
    ): ApiResponse<Unit>
}
