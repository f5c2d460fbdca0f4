package de.talrato.profis.partner.plugin.craftsmen

/**
 * The loaded app state is saved to shared preferences before badge counts are fetched.
 */
suspend fun CraftsmenPlugin.init() {
    pluginService.appState.loadItem().let {
        CraftsmenPlugin.accessor.serviceProvider.sharedPreferencesRepository.save(it)
    }

    bottomNavigationRepository.fetchBadgeCounts()
}
