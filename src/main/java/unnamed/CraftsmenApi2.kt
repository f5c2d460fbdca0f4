package unnamed

/** The certificates upload API that CraftsmenRepository2.createApi builds (uploadCertificates, uploadIdentityDocument). */
internal typealias CraftsmenApi2 = CertificatesApi2
