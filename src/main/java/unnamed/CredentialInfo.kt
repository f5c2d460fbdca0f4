package unnamed

/**
 * A day column of a service's availability grid: its id and label.
 */
data class CredentialInfo(
    val id: Int,
    val label: String,
)
