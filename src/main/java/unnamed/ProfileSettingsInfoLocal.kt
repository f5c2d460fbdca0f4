/*
 * Holds a profile's display name as a data class with value equality.
 */
package unnamed

data class ProfileSettingsInfoLocal(val displayName: String)
