package unnamed

/**
 * The base URL of the plugins' remote configuration files (/sp/plugin-configuration/...), which the environment
 * loaders fetch: the setting plugin_configuration_base_url (res/values/strings.xml), this machine's backend.
 */
object PluginConfigurationUrl {
    val base: String
        get() = requireNotNull(ApplicationHolder.application).getString(R.string.plugin_configuration_base_url)
}
