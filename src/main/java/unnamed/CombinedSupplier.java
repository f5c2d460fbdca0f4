/*
 * Dagger factory that, on each get call, takes an AuthSource and a BadgeConfigDao from its two
 * providers and passes them to GatewayModule.provide.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CombinedSupplier implements Factory {
    public final Provider<AuthSource> httpContextProvider;
    public final Provider<BadgeConfigDao> serviceDiscoverySettingsProvider;

    /**
     * The module argument is not stored; only the two providers are kept.
     */
    public CombinedSupplier(GatewayModule module, Provider<AuthSource> provider, Provider<BadgeConfigDao> provider2) {
        this.httpContextProvider = provider;
        this.serviceDiscoverySettingsProvider = provider2;
    }

    @Override
    public final Object get() {
        Provider<AuthSource> provider = this.httpContextProvider;
        Provider<BadgeConfigDao> provider2 = this.serviceDiscoverySettingsProvider;
        return GatewayModule.provide(provider.get(), provider2.get());
    }
}
