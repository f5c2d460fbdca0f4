package unnamed

/**
 * One certificates section of a service (CertificateViewModel's `services` list): what
 * CertificateMapper.mapSection builds from the service's certificates, an [UploadSection] as the
 * other sections ([SectionModel]).
 */
typealias NavigableSectionModel = UploadSection
