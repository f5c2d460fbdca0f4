/*
 * Dagger factory that builds a fresh QuoteManager on each get() call. It passes the quote and
 * file-upload DAOs, the plugin service and the remote-config service to it.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.EnvironmentResolver as RemoteConfigService
import unnamed.EventsComponentFactory.EventsSingletonModule as QuoteDataModule
import unnamed.ProviderSource as InstanceHolder
import unnamed.QuoteAttachmentRepository as QuoteManager

internal class QuoteManagerProvider(
    module: QuoteDataModule,
    private val quoteDaoProvider: Provider<QuoteDao>,
    private val fileUploadDaoProvider: Provider<FileUploadDao>,
    private val pluginServiceProvider: InstanceHolder,
    private val remoteConfigServiceProvider: Provider<RemoteConfigService>,
) : Factory<QuoteManager> {
    /**
     * The holder's instance is cast to PluginServiceProvider, so an object of any other type there
     * throws ClassCastException.
     */
    override fun get(): QuoteManager = QuoteManager(
        quoteDaoProvider.get(),
        fileUploadDaoProvider.get(),
        pluginServiceProvider.instance as PluginServiceProvider,
        remoteConfigServiceProvider.get()
    )
}
