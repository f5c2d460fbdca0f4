package unnamed;

import dagger.internal.Provider;

/**
 * The events graph's provider of the file upload worker manager (QuoteViewModelFactory's
 * Provider&lt;WorkerManager&gt;), built like EventsRepositoryFactory: a new manager per get().
 */
public final class MessageRepositoryFactory implements Provider<WorkerManager> {
    private final dagger.internal.Factory<AppServices> services;
    private final Provider<FileUploadDao> dao;
    private final Provider<EnvironmentResolver> remoteConfig;

    public MessageRepositoryFactory(dagger.internal.Factory<AppServices> services, Provider<FileUploadDao> dao,
            Provider<EnvironmentResolver> remoteConfig, EventsComponentFactory.ConfigModuleDependency module) {
        this.services = services;
        this.dao = dao;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public WorkerManager get() {
        return new WorkerManager(services.get(), dao.get(), remoteConfig.get());
    }
}
