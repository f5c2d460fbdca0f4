package unnamed

/**
 * Only holds the given preferences repository and adds no behavior.
 */
class PreferencesHolder(val sharedPreferencesRepository: AppPreferences2) {
    /** Around a new repository, as the component's unscoped factory builds one (ServiceFactories.createAppPreferences). */
    constructor() : this(AppPreferences2())

    /** [sharedPreferencesRepository] under the name the conversation view model reads. */
    val preferences: AppPreferences2 get() = sharedPreferencesRepository
}
