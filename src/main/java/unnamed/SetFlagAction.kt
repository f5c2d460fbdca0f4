package unnamed

class SetFlagAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Reading the queue loads the callback registry before the services are resolved.
        ApplicationCallbacks.callbacks
        // Throws IllegalArgumentException when no application is set, and the cast throws if it is
        // not a CoreServicesProvider.
        val provider = (ApplicationHolder.application
            ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider
        provider.coreServices().preferenceStore.preferences().firstVisit = value
    }
}

/** The core preferences, whose first-start flag the debug switch sets. */
private val AppServices2.preferenceStore: CoreSharedPreferencesRepository get() = sharedPreferencesRepository

private fun CoreSharedPreferencesRepository.preferences(): CoreSharedPreferencesRepository = this

/** The stored first-app-start flag (IS_FIRST_APP_START_AFTER_INSTALL). */
private var CoreSharedPreferencesRepository.firstVisit: Boolean
    get() = isFirstAppStartAfterInstall
    set(value) {
        isFirstAppStartAfterInstall = value
    }
