package unnamed

/**
 * A service of a certificate (CertificatesForServices2.services): the ServiceInfo that
 * CertificatesForServices holds, read by name and identifier.
 */
typealias NamedValue = ServiceInfo
