/*
 * Disables each plugin configuration entry of the debug menu when invoked; the button argument is
 * ignored.
 */
package unnamed

class ClearAllEntries(val store: DebugMenu) :
    (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val repository = store.pluginConfigLazy.value
        repository.entries.getAll().forEach { entry -> repository.setEnabled(entry.id, false) }
    }
}
