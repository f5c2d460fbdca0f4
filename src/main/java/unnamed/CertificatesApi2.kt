package unnamed

import okhttp3.RequestBody

/**
 * The temporary endpoints take a raw okhttp RequestBody and return a TemporaryFileResponse. The
 * final endpoints take typed bodies and return nothing.
 */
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
