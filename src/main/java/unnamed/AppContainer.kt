package unnamed

/** The current portal user's preferences, as the debug menu's flag reset reads them ([PreferencesHolder.UserScope]). */
object AppContainer {
    fun sharedPreferences(): UserPreferences = PreferencesHolder.UserScope.sharedPreferences
}
