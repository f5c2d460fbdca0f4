package unnamed

/** The dagger module of the plugin preferences; its factory ([PreferencesServiceProvider]) takes it and builds the repository itself. */
class BaseSharedPreferencesModule
