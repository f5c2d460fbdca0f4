/*
 * Creates a new ReviewOverviewViewModel2 on each get, fed by the repository cache that the wrapped
 * provider returns for that call.
 */
package unnamed;

public final class ReviewOverviewViewModelProvider implements Provider6 {

   public final Provider5<RepositoryCache<CraftsmenApiClient>> provider;


   public ReviewOverviewViewModelProvider(Provider5<RepositoryCache<CraftsmenApiClient>> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      RepositoryCache<CraftsmenApiClient> repo = this.provider.get();
      return new ReviewOverviewViewModel2(repo);
   }
}
