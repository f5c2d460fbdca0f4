package de.talrato.profis.partner.plugin.craftsmen

import unnamed.CustomerInfo

/**
 * The loaded app state is saved to shared preferences before badge counts are fetched.
 */
suspend fun CraftsmenPlugin.init() {
    (pluginServiceProvider.accountService.await() as? CustomerInfo).let {
        craftsmenServiceProvider.sharedPreferencesRepository.storeUserHash(it)
    }

    bottomNavigationRepository.fetchBadgeCounts()
}

/**
 * Runs [init] for the given plugin; started by the login state observer on logout.
 */
class PluginInitCoroutine(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() = plugin.init()
}
