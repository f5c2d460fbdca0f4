/*
 * Builds a new PreferencesProvider on every get, taking the ArchiveService from the injected
 * provider at that moment.
 */
package unnamed

class PreferencesProviderFactory(ec : CoreModule,  private val preferencesServiceProvider: InjectionProvider<ArchiveService>) :
    Provider3<PreferencesProvider> {

    override fun get(): PreferencesProvider {
        val preferencesService = preferencesServiceProvider.get()
        return PreferencesProvider(preferencesService)
    }
}
