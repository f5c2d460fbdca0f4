package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The mover plugin's start task, launched in its own coroutine by MoverPlugin.getConfiguration: follows the
 * core's auth state (MoverStateCollector), running the plugin's suspended init on each login. Suspends for as
 * long as the auth state is collected.
 */
class MoverPluginStartupTask(private val plugin: MoverPlugin) {
    suspend operator fun invoke() {
        MoverStateCollector(plugin).start()
    }
}
