package unnamed

/**
 * The plugin's preference store (its stored environment choice), under the name the environment
 * manager and the preferences context take it by; ServiceProvider5 hands it on as
 * ConversationViewModel's [SharedPreferencesRepository].
 */
typealias AppSettingsStore = SharedPreferencesRepository
