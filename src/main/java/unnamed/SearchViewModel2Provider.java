/*
 * Builds a new SearchViewModel2 on every get(), fetching its BackgroundTaskRunner from the
 * injected provider each time.
 */
package unnamed;

public final class SearchViewModel2Provider implements Provider6 {
    public final Provider5<BackgroundTaskRunner> provider;

    public SearchViewModel2Provider(Provider5<BackgroundTaskRunner> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        BackgroundTaskRunner runner = provider.get();
        return new SearchViewModel2(runner);
    }
}
