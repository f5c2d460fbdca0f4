package unnamed

/** The debug menu's plugin switches as the per-plugin toggle reads them (`pluginManager.value.setEnabled(id, on)`). */
val DebugMenu.pluginManager: Lazy<DebugPluginSwitches>
    get() = pluginConfigLazy
