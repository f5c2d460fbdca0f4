package unnamed

/** The config events that settings listeners receive (ConfigUpdateListener hands each one the current settings). */
interface ConfigEvents {

    /** Told the current settings ([SettingsHolder.settings]) when they update. */
    fun interface Update {
        fun onUpdate(settings: ParcelableVersionInfo?)
    }
}
