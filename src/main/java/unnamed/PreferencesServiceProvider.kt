package unnamed

import javax.inject.Provider

/**
 * Provides a [PluginSharedPreferencesRepository] built on the preferences service; [module] is not used.
 */
class PreferencesServiceProvider(
    module: BaseSharedPreferencesModule,
    private val preferencesService: Provider<ArchiveService>
) : Provider6<Any> {

    /**
     * Creates a new repository on every call, using the instance the service provider returns.
     */
    override fun get(): Any {
        return PluginSharedPreferencesRepository(preferencesService.get())
    }
}
