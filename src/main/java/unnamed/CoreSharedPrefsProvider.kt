/*
 * Supplies the CoreSharedPreferencesRepository from the injected provider, passing each instance
 * through AppInitializer.checkInitialized before returning it.
 */
package unnamed

class CoreSharedPrefsProvider(module: CoreModule?, private val sharedPreferencesProvider: javax.inject.Provider<CoreSharedPreferencesRepository>) :
    Provider3<CoreSharedPreferencesRepository> {

    override fun get(): CoreSharedPreferencesRepository {
        val dependency = sharedPreferencesProvider.get()
        AppInitializer.checkInitialized(dependency)
        return dependency
    }
}
