package de.talrato.profis.partner.plugin.craftsmen

/**
 * The loaded app state is saved to shared preferences before badge counts are fetched.
 */
suspend fun CraftsmenPlugin.init() {
    pluginServiceProvider.appState.loadItem().let {
        craftsmenServiceProvider.sharedPreferencesRepository.save(it)
    }

    bottomNavigationRepository.fetchBadgeCounts()
}

/**
 * Runs [init] for the given plugin; started by the login state observer on logout.
 */
class PluginInitCoroutine(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() = plugin.init()
}
