package unnamed

/**
 * Data representing all the certificates data for the given user
 */
internal data class AllCertificatesStatus(
    val identityInfo: IdentityInfo,
    val mandatoryCertificates: List<CertificatesForServices>,
    val optionalCertificates: List<CertificatesForServices>,
    val bannerContent: BannerData? = null,
)
