package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.coroutineScope

/**
 * The mover plugin's badge sync, launched in its own coroutine by MoverPlugin.getConfiguration: mirrors the
 * statistics repository's values into the bottom tabs' badges (StatisticsLoadCoroutine) for as long as they are
 * collected.
 */
class MoverPluginSyncTask(private val plugin: MoverPlugin) {
    suspend operator fun invoke() {
        coroutineScope { StatisticsLoadCoroutine(plugin).invoke(this) }
    }
}
