package unnamed

/** The uploaded certificate file (name and backbone location) of the quote-based flow: the same as CertificatesFile. */
typealias CertificatesFile2 = CertificatesFile
