package unnamed

/** The plugin settings' state / update flow a [ConfigSource] hands out (the plugin registry's StateFlows). */
typealias SettingsFlow = kotlinx.coroutines.flow.StateFlow<Any?>
