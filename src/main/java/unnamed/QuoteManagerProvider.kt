package unnamed

import unnamed.EnvironmentResolver as RemoteConfigService
import unnamed.EventsComponentFactory.EventsSingletonModule as QuoteDataModule
import unnamed.ProviderSource as InstanceHolder
import unnamed.QuoteAttachmentRepository as QuoteManager

internal class QuoteManagerProvider(
    module: QuoteDataModule,
    private val quoteDaoProvider: w23<QuoteDao>,
    private val fileUploadDaoProvider: w23<FileUploadDao>,
    private val pluginServiceProvider: InstanceHolder,
    private val remoteConfigServiceProvider: w23<RemoteConfigService>,
) : wV0<QuoteManager> {
    /**
     * Each call builds a new QuoteManager. The plugin service instance must be a
     * PluginServiceProvider.
     */
    override fun get(): QuoteManager = QuoteManager(
        quoteDaoProvider.get(),
        fileUploadDaoProvider.get(),
        pluginServiceProvider.instance as PluginServiceProvider,
        remoteConfigServiceProvider.get()
    )
}
