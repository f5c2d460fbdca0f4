/*
 * On each get, pulls an ApiClientProvider from the wrapped provider and builds a new
 * ReviewViewModel around it.
 */
package unnamed;

public final class ReviewViewModelFactory implements Provider6 {

    public final Provider5<ApiClientProvider> provider;

    public ReviewViewModelFactory(Provider5<ApiClientProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ReviewViewModel(provider.get());
    }

}
