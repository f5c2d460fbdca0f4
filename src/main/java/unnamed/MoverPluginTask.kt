/*
 * load suspends until the mover plugin's storage service has finished loading.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class MoverPluginTask {
    suspend fun load() {
        MoverPlugin.environment.services().storage.load()
    }
}
