package unnamed

/** The profile settings info as the lessons plugin works with it: the profile's display name (stored as ProfileSettingsInfo). */
data class ProfileSettingsInfo2(val displayName: String)
