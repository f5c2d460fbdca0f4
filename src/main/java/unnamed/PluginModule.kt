package unnamed

/** The dagger module of a plugin's services: its provider factories take it, and build their instances without it. */
class PluginModule
