/*
 * Creates a new QuoteOfferFeatureFlags on every get from serviceProvider.instance. The cast throws
 * ClassCastException if that instance is not AppServices.
 */
package unnamed

class ServiceProviderSupplier(module: PluginModule, private val serviceProvider: ApplicationHolder) : Provider6<QuoteOfferFeatureFlags>
{
    override fun get(): QuoteOfferFeatureFlags
    {
        return QuoteOfferFeatureFlags(serviceProvider.instance as AppServices)
    }
}
