package de.talrato.profis.partner.plugin.craftsmen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CraftsmenPlugin.sync() {
    val serviceProvider = craftsmenServiceProvider

    // This is not awaited, so sync can finish before the profile cache is cleared.
    scope.launch(Dispatchers.IO) {
        serviceProvider.profileService.clearProfileCache(updateDefaultProfile = false)
    }

    // This is awaited, so the reset below runs only after the badge fetch completes.
    withContext(Dispatchers.IO) {
        bottomNavigationRepository.fetchBadgeCounts()
    }

    // reset cached values
    serviceProvider.sharedPreferencesRepository.storeUserHash(null)
}

/**
 * Runs [sync] for the given plugin; started by the login state observer on login.
 */
class PluginSyncCoroutine(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() = plugin.sync()
}
