/*
 * Declares the profile certificate and identity-document upload endpoints, each marked with an
 * "Authorization: Bearer" header. The temporary uploads take a raw RequestBody and return a
 * TemporaryFileResponse. The final uploads post a CertificateFilesBody or IdDocumentBody and
 * return nothing.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body as Payload
// The uploads send a body, so they are POSTs (Endpoint is GET elsewhere), as in CertificatesApi.
import retrofit2.http.POST as Endpoint

internal interface CertificatesApi2 {

    @RequestHeaders("Authorization: Bearer")
    @Endpoint("craftsmen/sp/native/profile/certificates/files")
    suspend fun uploadCertificates(@Payload certificatesBody: CertificateFilesBody): Unit

    @RequestHeaders("Authorization: Bearer")
    @Endpoint("craftsmen/sp/native/profile/certificates/files/temporary")
    suspend fun uploadTemporaryCertificate(@Payload body: RequestBody): TemporaryFileResponse

    @RequestHeaders("Authorization: Bearer")
    @Endpoint("craftsmen/sp/native/profile/certificates/identity-document/temporary")
    suspend fun uploadTemporaryIdentityDocument(@Payload body: RequestBody): TemporaryFileResponse

    @RequestHeaders("Authorization: Bearer")
    @Endpoint("craftsmen/sp/native/profile/certificates/identity-document")
    suspend fun uploadIdentityDocument(@Payload body: IdDocumentBody): Unit
}
