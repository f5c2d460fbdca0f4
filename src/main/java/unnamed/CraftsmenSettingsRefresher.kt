package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.launch

/**
 * Reloads the profile settings entries ([CraftsmenRepository5], shared with the profile settings
 * view model) in the plug-in's scope; the settings page asks for it on every resume
 * (CraftsmenComponentImpl.getRefresher()).
 */
class CraftsmenSettingsRefresher(private val repository: () -> CraftsmenRepository5) {
    fun refresh() {
        CraftsmenPlugin.instance.scope.launch { repository().fetchSettingEntries() }
    }
}
