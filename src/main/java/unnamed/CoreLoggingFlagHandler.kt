package unnamed

import android.content.SharedPreferences

/** The core shared preferences, where the debug menu keeps the core logging flag. */
class CoreLoggingFlagHandler : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices.sharedPreferencesRepository.sharedPreferences
}
