package unnamed;

public final class CombinedSupplier implements wV0 {
    public final w23<AuthSource> httpContextProvider;
    public final w23<BadgeConfigDao> serviceDiscoverySettingsProvider;

    public CombinedSupplier(GatewayModule module, w23<AuthSource> provider, w23<BadgeConfigDao> provider2) {
        this.httpContextProvider = provider;
        this.serviceDiscoverySettingsProvider = provider2;
    }

    @Override
    public final Object get() {
        // The module argument is not kept; each get resolves both providers again before calling
        // provide.
        w23<AuthSource> provider = this.httpContextProvider;
        w23<BadgeConfigDao> provider2 = this.serviceDiscoverySettingsProvider;
        return GatewayModule.provide(provider.get(), provider2.get());
    }
}
