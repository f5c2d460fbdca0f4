/*
 * On logout, clears the plugin's SDUI id set and enquiry details cache, then reloads message
 * template settings and returns that load's Result.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class ClearCachesOnLogout(val plugin: MoverPlugin) : suspend (CoroutineHostScope) -> Result<Unit> {
    override suspend fun invoke(hostScope: CoroutineHostScope): Result<Unit> {
        logInfo(msg = " [Mover] Logout detected- clearing databases and caches")
        plugin.sduiRepository.ids.clear()
        plugin.enquiryRequestDetailsRepositoryFactory.cache.clear()
        return plugin.messageTemplatesRepository.loadSettings()
    }
}
