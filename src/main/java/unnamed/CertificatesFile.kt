package unnamed

/**
 * Equality, hashCode and copy compare both name and backboneLocation.
 */
data class CertificatesFile(
    val name: String,
    val backboneLocation: String
)
