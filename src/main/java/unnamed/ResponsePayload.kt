package unnamed

/** The mover plugin's settings file as the plugin-configuration API sends it (PluginConfigApi4.getSettingsFile). */
typealias ResponsePayload = SettingsRemote
