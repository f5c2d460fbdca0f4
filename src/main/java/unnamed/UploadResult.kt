package unnamed

/**
 * What one temporary certificate file upload answers (DocumentUploadLambda, handed to the certificate
 * page's uploader): the uploaded file's name and backbone location.
 */
typealias UploadResult = CertificateFileUploadRemote
