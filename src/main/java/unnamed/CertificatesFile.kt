package unnamed

/**
 * Equality, hashCode and copy compare both name and backboneLocation.
 */
data class CertificatesFile(
    val name: String,
    val backboneLocation: String
) {
    /** [name] under the name the files card's rows show it by (ComposeScreens' ListItem). */
    val label: String get() = name
}
