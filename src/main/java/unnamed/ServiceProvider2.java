/*
 * Builds a new InboxViewModel on each get, taking a value from each of the two repository
 * providers at that moment.
 */
package unnamed;

public final class ServiceProvider2 implements Provider6 {

    public final Provider5<InboxRequestsRepository> inboxRequestsRepositoryProvider;
    public final Provider5<BottomNavigationRepository> bottomNavigationRepositoryProvider;

    public ServiceProvider2(Provider5<InboxRequestsRepository> provider, Provider5<BottomNavigationRepository> provider2) {
        this.inboxRequestsRepositoryProvider = provider;
        this.bottomNavigationRepositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        // The inbox repository provider is asked first, then the bottom navigation one. Whether
        // the repositories are shared or new is up to those providers.
        InboxRequestsRepository inboxRequestsRepository = inboxRequestsRepositoryProvider.get();
        BottomNavigationRepository bottomNavigationRepository = bottomNavigationRepositoryProvider.get();
        return new InboxViewModel(inboxRequestsRepository, bottomNavigationRepository);
    }
}
