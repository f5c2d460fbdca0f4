/*
 * Provider whose get builds the session repository through ServiceModule.provideSessionRepository
 * from the holder's instance, cast to AppServices, and the current value of provider.
 */
package unnamed;

public final class ProviderFactory7 implements Provider6 {
    public final Provider5<RemoteConfigManager> provider;
    public final ApplicationHolder holder;

    public ProviderFactory7(ServiceModule moduleSession, ApplicationHolder applicationStub, Provider5 sessionRepositoryImplProvider) {
        holder = applicationStub;
        provider = sessionRepositoryImplProvider;
    }
    
    @Override
    public final Object get() {
        return ServiceModule.provideSessionRepository((AppServices) holder.getInstance(), provider.get());
    }
}
