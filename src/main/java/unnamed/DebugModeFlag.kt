package unnamed

/**
 * The core's debug mode switch ([CoreSharedPreferencesRepository.isDebugModeEnabled], "debug_mode"), as the debug
 * flag setters (DebugFlagSetter, DebugFlagUpdater) set it.
 */
class DebugModeFlag internal constructor(private val repository: CoreSharedPreferencesRepository) {
    fun setEnabled(enabled: Boolean) {
        repository.isDebugModeEnabled = enabled
    }

    fun setFlag(enabled: Boolean) = setEnabled(enabled)
}

/** The debug mode switch, under the name DebugFlagSetter reads it. */
val AppServices2.debugFlagProvider: DebugModeFlag
    get() = DebugModeFlag(sharedPreferencesRepository)

/** The debug mode switch, under the name DebugFlagUpdater reads it. */
val AppServices2.debugFlag: DebugModeFlag
    get() = debugFlagProvider

/** The core services, under the name DebugFlagUpdater reads them. */
val CoreServicesProvider.pluginProfile: AppServices2
    get() = coreServices
