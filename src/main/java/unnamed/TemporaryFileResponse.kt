package unnamed

/** The temporary upload endpoints' answer (file name, backbone location), as CertificatesApi returns it. */
typealias TemporaryFileResponse = CertificateFileUploadRemote
