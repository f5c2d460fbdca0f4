package unnamed

/**
 * Bundles a preference store and app services so they pass as one argument.
 */
internal class PluginSettingsDependencies(
    val sharedPreferencesRepository: LessonsPreferenceStore,
    val pluginServiceProvider: AppServices
) {
    /** [pluginServiceProvider] under the name the conversation's url actions read it by (ConversationTask). */
    val appServices: AppServices get() = pluginServiceProvider

    /** The url actions' feature toggles (ConversationTask): no such toggle is served anywhere, so all stay off. */
    val featureToggles: FeatureToggles get() = FeatureToggles

    object FeatureToggles {
        /** Off: the mark-as-hired link runs the in-app mark-as-hired call instead of opening the url. */
        val openMarkAsHiredLink: Boolean = false
    }
}
