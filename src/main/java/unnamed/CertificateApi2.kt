/*
 * Retrofit endpoints for profile certificates, each sending an empty Bearer authorization header
 * and decoding replies as CertificatesStatusResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Headers

import retrofit2.http.DELETE
internal interface CertificateApi2 {
    @GET("craftsmen/sp/native/profile/certificates")
    @Headers("Authorization: Bearer")
    suspend fun getCertificates(): CertificatesStatusResponse

    /**
     * Sends an HTTP DELETE, with backboneUuid substituted into the path.
     */
    @DELETE("craftsmen/sp/native/profile/certificates/files/{backboneUuid}")
    @Headers("Authorization: Bearer")
    suspend fun getCertificateFile(
        @Path("backboneUuid") backboneUuid: String
    ): CertificatesStatusResponse
}
