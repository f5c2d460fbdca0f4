package unnamed

import unnamed.SettingsPreferences as ViewHolderSource

class CorePreferencesProvider(
    module: CoreModule,
    private val preferencesServiceProvider: w23<ArchiveService>,
) : wV0<ViewHolderSource> {
    /**
     * Throws if the service returns no preferences for this name, instead of passing null on.
     */
    override fun get(): ViewHolderSource = ViewHolderSource(
        requireNotNull(preferencesServiceProvider.get().getSharedPreferences("core_shared_preferences")),
    )
}
