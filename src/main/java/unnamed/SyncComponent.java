/*
 * Holds the providers of a sync graph built from an Android Context. The nested Builder fills
 * every field: it wraps the context in a ContextHolder, then assigns each field in dependency
 * order. It wraps the executor, connectivity, tag, repository and sync providers with
 * LazyProvider2.of and builds the clock source and store provider as locals.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SyncComponent extends BaseSyncComponent {
  public x23<Executor> backgroundExecutor;

  public ContextHolder contextHolder;

  public x23 connectivityProvider;

  public DispatcherFactory dispatcherFactory;

  public x23<String> tagProvider;

  public x23<SyncRepository> repositoryProvider;

  public x23<SyncService> syncProvider;

  public static final class Builder {
    public Context context;

    public final SyncComponent build() {
      Context context = this.context;
      // build needs the context: left null, it throws IllegalStateException naming
      // android.content.Context before any provider is made.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      SyncComponent syncComponent = new SyncComponent();
      syncComponent.backgroundExecutor = LazyProvider2.of(ExecutorHolder.InstanceHolder.INSTANCE);
      ContextHolder contextHolder = new ContextHolder<Context>(context);
      syncComponent.contextHolder = contextHolder;
      syncComponent.connectivityProvider = LazyProvider2.of(new ConnectivityProviderFactory(contextHolder, new ConnectivityFactory(contextHolder)));
      syncComponent.dispatcherFactory = new DispatcherFactory(contextHolder);
      syncComponent.tagProvider = LazyProvider2.of(new PackageNameProvider(contextHolder));
      // Built from dispatcherFactory and tagProvider, so both must be assigned on the lines above.
      syncComponent.repositoryProvider = LazyProvider2.of(new RepositoryProviderFactory(syncComponent.dispatcherFactory, syncComponent.tagProvider));
      ClockSource clockSource = new ClockSource();
      StoreProvider storeProvider = new StoreProvider(contextHolder, syncComponent.repositoryProvider, clockSource);
      // Assigned last because it consumes the executor, connectivity, store and repository
      // providers. repositoryProvider fills several slots, and each slot gets the same provider
      // object.
      syncComponent.syncProvider = LazyProvider2.of(new SyncProviderFactory(new RepositoryProvider6(syncComponent.backgroundExecutor, syncComponent.connectivityProvider, storeProvider, syncComponent.repositoryProvider, syncComponent.repositoryProvider), new SyncDependencies(contextHolder, syncComponent.connectivityProvider, syncComponent.repositoryProvider, storeProvider, syncComponent.backgroundExecutor, syncComponent.repositoryProvider, syncComponent.repositoryProvider), new TagDependencies(syncComponent.backgroundExecutor, syncComponent.repositoryProvider, storeProvider, syncComponent.repositoryProvider)));
      return syncComponent;
    }
  }
}
