package unnamed

/** What SettingsNavigationProvider returns in every mode but the settings one (nothing reads it). */
class DefaultEntry
