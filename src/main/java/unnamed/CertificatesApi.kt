/*
 * Declares suspend HTTP endpoints. Four POSTs under a pair's certificates path upload either
 * certificate files or an identity document, and each sends an Authorization header. A POST and a
 * PUT on craftsmen take query parameters and carry no header annotation.
 */
package unnamed

import okhttp3.RequestBody

internal interface CertificatesApi {
    /**
     * Uploads a raw body as a temporary file and returns the upload result. The pair argument
     * fills the {pairPublicId} path segment.
     */
    @PostRequest("craftsmen/sp/native/qbl/{pairPublicId}/certificates/files/temporary")
    @RequestHeaders("Authorization: Bearer")
    suspend fun uploadTemporaryFiles(
        @PathParam("pairPublicId") pair: String, @BodyParam requestBody: RequestBody): CertificateFileUploadRemote

    /**
     * Submits CertificateFilesBody2 for the same pair and returns nothing.
     */
    @PostRequest("craftsmen/sp/native/qbl/{pairPublicId}/certificates/files")
    @RequestHeaders("Authorization: Bearer")
    suspend fun uploadCertificateFiles(
        @PathParam("pairPublicId") pair: String, @BodyParam certificatesBody: CertificateFilesBody2
    )

    /**
     * Identity-document counterpart of the pair above: a temporary upload that returns
     * CertificateFileUploadRemote, followed by the IdDocumentBody2 submission below.
     */
    @PostRequest("craftsmen/sp/native/qbl/{pairPublicId}/certificates/identity-document/temporary")
    @RequestHeaders("Authorization: Bearer")
    suspend fun uploadTemporaryIdentityDocument(
        @PathParam("pairPublicId") pair: String, @BodyParam requestBody: RequestBody): CertificateFileUploadRemote

    @PostRequest("craftsmen/sp/native/qbl/{pairPublicId}/certificates/identity-document")
    @RequestHeaders("Authorization: Bearer")
    suspend fun uploadIdentityDocument(
        @PathParam("pairPublicId") pair: String, @BodyParam body: IdDocumentBody2
    )

    /** Stores the chosen craftsmen with the request's matches (CraftsmenRepository4, on the proh-info base URL). */
    @PostRequest("craftsmen")
    suspend fun storeCraftsmen(
        @QueryParam("token") token: String, @QueryParam("craftsmen_tu") craftsmenTu: List<String>,
        @QueryParam("user_email") userEmail: String, @BodyParam rfqMatches: ArrayList<RfqMatch>
    )

    /** Replaces the stored craftsmen for the token (CraftsmenRepository4). */
    @retrofit2.http.PUT("craftsmen")
    suspend fun updateCraftsmen(@QueryParam("token") token: String, @QueryParam("craftsmen_tu") craftsmenTu: List<String>)

}
