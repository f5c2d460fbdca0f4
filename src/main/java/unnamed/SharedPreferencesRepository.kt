package unnamed

/** The lessons plugin's preferences, under the name its view models and settings use. */
typealias SharedPreferencesRepository = LessonsPreferenceStore
