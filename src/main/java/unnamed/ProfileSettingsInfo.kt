package unnamed

/**
 * As a data class, equality and hashing compare displayName only.
 */
data class ProfileSettingsInfo(val displayName: String)
