/*
 * Builds a new SearchViewModel on each get, from a fetcher taken fresh from the wrapped provider.
 */
package unnamed;

public final class ProviderWrapper implements Provider6 {
	public final Provider5<DetailsFetcher> provider;

	public ProviderWrapper(Provider5<DetailsFetcher> delegate) {
		this.provider = delegate;
	}

	@Override
	public final Object get() {
		DetailsFetcher fetcher = this.provider.get();
		return new SearchViewModel(fetcher);
	}
}
