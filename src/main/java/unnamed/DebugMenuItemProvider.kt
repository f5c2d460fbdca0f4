package unnamed

/**
 * The plugin API's provider of the core's debug menu items, which the debug settings screen lists
 * under its "Plugins" header: [getSection] first, then [getRoot]. The core contributes none.
 */
class DebugMenuItemProvider {
    /** The debug menu sections contributed to the screen; none. */
    fun getSection(): List<RandomIdBase> = emptyList()

    /** The debug menu entries contributed at the menu's root; none. */
    fun getRoot(): List<RandomIdBase> = emptyList()
}
