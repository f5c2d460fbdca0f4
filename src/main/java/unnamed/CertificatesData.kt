package unnamed

/** The certificates screen's data: the identity document, the mandatory certificates, the optional ones, and a banner. */
internal data class CertificatesData(
    val identity: IdentityInfo,
    val certificates: List<CertificatesForServices2>,
    val services: List<CertificatesForServices2>,
    val banner: BannerData?,
)

internal typealias CertificatesInput = CertificatesData
