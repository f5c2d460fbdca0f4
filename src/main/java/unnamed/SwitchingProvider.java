/*
 * One provider class serves two bindings, chosen by which constructor ran: the ApplicationHolder
 * constructor sets kind 0, and get returns the shared preferences repository for the holder's
 * value; the single-provider constructor sets kind 1, and get builds a new ProfileEditViewModel
 * from the delegate's RepositoryCache.
 */
package unnamed;

public final class SwitchingProvider implements Provider6 {
    public final int kind;
    public final Provider5 delegate;

    public SwitchingProvider(Provider5 provider) {
        this.kind = 1;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ServiceModule.provideSharedPreferencesRepository((AppServices) ((ApplicationHolder) this.delegate).value);
            default:
                RepositoryCache repositoryCache = (RepositoryCache) this.delegate.get();
                return new ProfileEditViewModel(repositoryCache);
        }
    }

    public SwitchingProvider(ServiceModule module, ApplicationHolder provider) {
        this.kind = 0;
        this.delegate = provider;
    }
}
