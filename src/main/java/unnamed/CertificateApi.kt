package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import okhttp3.ResponseBody

/**
 * Endpoints for the certificates of a pair, identified by its public id.
 */
interface CertificateApi {

    /**
     * The pair's certificate status: its identity infos and mandatory / optional certificate lists, the body the
     * pair's certificates load (LoadSettingsLambda) reads.
     */
    @GET("craftsmen/sp/native/qbl/{pairPublicId}/certificates/status")
    @Headers("Authorization: Bearer")
    suspend fun getCertificateStatus(
        @Path("pairPublicId") pairPublicId: String,
    ): CertificatesStatusResponse


    /**
     * Returns the raw body of the single file picked by backboneUuid.
     */
    @FileDownload("craftsmen/sp/native/qbl/{pairPublicId}/certificates/files/{backboneUuid}")
    @Headers("Authorization: Bearer")
    suspend fun downloadCertificateFile(
        @Path("pairPublicId") pairPublicId: String,
        @Path("backboneUuid") backboneUuid: String,
    ): ResponseBody

    /**
     * The list comes back as an unparsed body.
     */
    @GET("craftsmen/sp/native/qbl/{pairPublicId}/certificates")
    @Headers("Authorization: Bearer")
    suspend fun getCertificates(
        @Path("pairPublicId") pairPublicId: String,
    ): ResponseBody
}
