package unnamed

/**
 * The events messenger's url actions' dependencies (ConversationActionsViewModel): the user's
 * preference store and the core services (link handler, connectivity), built by the events
 * component (EventsComponentFactory.HireActionFactory), as the lessons twin
 * PluginSettingsDependencies bundles them.
 */
class HandleUrlActionsUseCase(
    val sharedPreferencesRepository: LessonsPreferenceStore,
    val pluginServiceProvider: AppServices,
) {
    /** The url actions' switches. */
    val settings: Settings get() = Settings

    object Settings {
        /**
         * Off: the mark-as-hired link runs the in-app mark-as-hired call instead of opening the
         * link in the web (no such toggle is served anywhere, as in PluginSettingsDependencies).
         */
        val useWebMarkAsHired: Boolean = false
    }
}
