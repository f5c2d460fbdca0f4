package unnamed

/** What set a plugin up (runPluginSetup): its [key] is published on the core's plugin events. */
data class PluginTrigger(val key: String)
