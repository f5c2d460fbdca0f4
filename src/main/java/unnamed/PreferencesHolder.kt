package unnamed

/**
 * Only holds the given preferences repository and adds no behavior.
 */
class PreferencesHolder(val sharedPreferencesRepository: AppPreferences2)
