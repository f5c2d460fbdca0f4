package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The mover debug menu's "Sync mover Configuration": loads the mover remote configuration again, the refresh the
 * plugin's start runs (`remoteConfigEnvironmentHolder.configStore.refresh()`), on the plugin's scope.
 */
class SyncMoverConfigAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        MoverPlugin.instance.scope.launch(Dispatchers.IO) {
            MoverPlugin.remoteConfigService.configStore.refresh()
        }
    }
}
