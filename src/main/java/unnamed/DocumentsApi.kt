/*
 * Declares the Retrofit calls for a profile's documents: list them, upload one from a raw request
 * body, and delete one by id. Each is a suspend function sent with a bearer authorization header.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface DocumentsApi {

    @GET(value = "craftsmen/sp/native/profile/documents")
    @Headers("Authorization: Bearer")
    suspend fun listDocuments(): DocumentsResponse

    @POST(value = "craftsmen/sp/native/profile/documents/upload")
    @Headers("Authorization: Bearer")
    suspend fun uploadDocument(@Body body: RequestBody)

    @DELETE(value = "craftsmen/sp/native/profile/documents/{id}")
    @Headers("Authorization: Bearer")
    suspend fun deleteDocument(@Path("id") id: String)
}
