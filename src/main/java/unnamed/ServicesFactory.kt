/*
 * Provider that assembles a RepositoryBundle from seven injected providers, reading one value from
 * each in the same order the bundle's constructor takes them.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class ServicesFactory(
    module: RepositoryModule,
    private val databaseProvider: Provider5<CraftsmenDatabase>,
    private val featureToggleRepositoryProvider: Provider5<LocalEnforcementSettings>,
    private val navActionRepositoryProvider: Provider5<LazyDependencies>,
    private val profileServiceProvider: Provider5<CachedApiClient>,
    private val remoteConfigServiceProvider: Provider5<EnvironmentConfigProvider>,
    private val sharedPreferencesRepositoryProvider: Provider5<AppPreferences2>,
    private val dataStoreFactoryProvider: Provider5<InboxDataStoreProvider>,
) : Provider6<RepositoryBundle> {
    /**
     * Each call builds a new bundle and calls get on all seven providers again. Whether those
     * providers hand back shared or fresh instances is decided by them, not by this factory.
     */
    override fun get(): RepositoryBundle {
        return RepositoryBundle(
            databaseProvider.get(),
            featureToggleRepositoryProvider.get(),
            navActionRepositoryProvider.get(),
            profileServiceProvider.get(),
            remoteConfigServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            dataStoreFactoryProvider.get(),
        )
    }
}
