package unnamed

/**
 * Two instances are equal only when name and backboneLocation both match.
 */
data class CertificatesFile(
    val name: String,
    val backboneLocation: String,
)
