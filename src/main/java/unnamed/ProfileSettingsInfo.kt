package unnamed

/**
 * As a data class, equality and hashing compare displayName only.
 */
data class ProfileSettingsInfo(val displayName: String) {
    /** [displayName], under the name the lessons plugin reads its messenger status label by. */
    val label: String
        get() = displayName
}
