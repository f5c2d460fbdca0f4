package unnamed

/**
 * Only holds the given preferences repository and adds no behavior.
 */
class PreferencesHolder(val sharedPreferencesRepository: AppPreferences2) {
    /** Around a new repository, as the component's unscoped factory builds one (ServiceFactories.createAppPreferences). */
    constructor() : this(AppPreferences2())

    /** [sharedPreferencesRepository] under the name the conversation view model reads. */
    val preferences: AppPreferences2 get() = sharedPreferencesRepository

    /** The signed-in portal user's preferences, as PaymentCenterWebFragment reads its tutorial flag. */
    object UserScope {
        /** The [UserPreferences] of the current portal user (ProviderFactory3's), built on every read. */
        val sharedPreferences: UserPreferences
            get() = ProviderFactory3(1)() as UserPreferences
    }

    companion object {
        /** [UserScope] under the name PaymentCenterWebFragment reads it by. */
        val title: UserScope get() = UserScope
    }
}
