package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.coroutineScope

/**
 * The mover plugin's IO task (MoverPlugin.runIoTask runs it on the IO dispatcher): clears the plugin's caches
 * after a logout and reloads its settings (ClearCachesOnLogout); a failure of the reload is the Result.
 */
class MoverPluginIoTask(private val plugin: MoverPlugin) {
    suspend operator fun invoke(): Result<Unit> = coroutineScope { ClearCachesOnLogout(plugin).invoke(this) }
}
