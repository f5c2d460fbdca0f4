/*
 * Creates a NotificationStatusStore from a plugin service provider, a sync source and the remote
 * config service.
 */
package unnamed

class ServiceFactory2(
    @JvmField val pluginServiceProvider: ProviderSource,
    @JvmField val notificationStatusProvider: Provider2<SyncSource>,
    @JvmField val remoteConfigProvider: Provider2<RemoteConfigService>,
    module: FactoryModule
) : Provider3 {

    /**
     * Each call builds a new store, reading all three providers at that moment.
     */
    override fun get(): NotificationStatusStore {
        return NotificationStatusStore(
            pluginServiceProvider.value as PluginServiceProvider,
            notificationStatusProvider.get(),
            remoteConfigProvider.get()
        )
    }
}
