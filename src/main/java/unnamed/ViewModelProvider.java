/*
 * Builds a new VideoAddViewModel on each get, using the repository cache the wrapped provider
 * returns at that moment.
 */
package unnamed;

public final class ViewModelProvider implements Provider6 {

  public final Provider5<RepositoryCache<ListViewModel>> provider;

  public ViewModelProvider(Provider5<RepositoryCache<ListViewModel>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    RepositoryCache<ListViewModel> repositoryCache = this.provider.get();
    return new VideoAddViewModel(repositoryCache);
  }
}
