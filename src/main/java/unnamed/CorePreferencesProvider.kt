/*
 * Dagger factory that builds a SettingsPreferences from the "core_shared_preferences" store of the
 * preferences service it resolves on each get.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.SettingsPreferences as ViewHolderSource

class CorePreferencesProvider(
    module: CoreModule,
    private val preferencesServiceProvider: Provider<ArchiveService>,
) : Factory<ViewHolderSource> {
    /**
     * requireNotNull throws IllegalArgumentException when the service returns no preferences.
     */
    override fun get(): ViewHolderSource = ViewHolderSource(
        requireNotNull(preferencesServiceProvider.get().getSharedPreferences("core_shared_preferences")),
    )
}
